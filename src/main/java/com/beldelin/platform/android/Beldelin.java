/*
 * Holds pay settings in static fields and fetches an order from the pay server. getOrder builds
 * the form on the calling thread and posts it from a new thread to payUrl plus "getorder.php". The
 * listener then gets requestId and sign, or the exception text, on that new thread.
 */
package com.beldelin.platform.android;

import org.json.JSONObject;

import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.List;

public class Beldelin {
	public interface OrderListener {
		void onOrder(String requestId, String sign);

		void onFailure(String reason);
	}

	/**
	 * Paths are appended with no separator, so payUrl needs a trailing slash.
	 */
	private static String payUrl = "", userId = "", productId = "";
	private static List<String> payOrderExt;

	public static void setPayUrl(String url) {
		payUrl = url;
	}

	public static void setUserId(String id) {
		userId = id;
	}

	public static String getUserId() {
		return userId;
	}

	public static void setProductId(String id) {
		productId = id;
	}

	public static String getProductId() {
		return productId;
	}

	public static String getPayInterfaceUrl(String path) {
		return payUrl + path;
	}

	public static void setPayOrderExt(List<String> exts) {
		payOrderExt = exts;
	}

	public static void getOrder(String payType, OrderListener listener) {
		// Exts ["a","b"] give {"a","b"}. payOrderExt must be set first, because String.join throws
		// on null.
		String ext = "{\"" + String.join("\",\"", payOrderExt) + "\"}";
		String form = "payType=" + payType + "&userId=" + URLEncoder.encode(userId)
				+ "&productId=" + URLEncoder.encode(productId) + "&ext=" + URLEncoder.encode(ext);
		new Thread(() -> {
			try {
				URLConnection connection = new URL(getPayInterfaceUrl("getorder.php")).openConnection();
				connection.setDoOutput(true);
				connection.getOutputStream().write(form.getBytes());
				JSONObject order = new JSONObject(new String(connection.getInputStream().readAllBytes()));
				// A missing key, or an HTTP error status at getInputStream, also throws and so
				// reaches onFailure.
				listener.onOrder(order.getString("requestId"), order.getString("sign"));
			} catch (Exception e) {
				listener.onFailure(e.toString());
			}
		}).start();
	}
}
