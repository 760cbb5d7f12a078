/*
 * Starts an hwpay purchase by reading pay settings from the app's metadata into static fields,
 * formatting the amount, registering order extension fields with Beldelin, showing a progress
 * dialog and requesting an order. The resulting OrderCallback carries the activity, product name
 * and formatted amount, and PayRunnable later reads these static fields, so purchase must run
 * first.
 */
package com.beldelin.platform.android.hwpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.beldelin.platform.android.Beldelin;
import com.beldelin.platform.android.BeldelinToastUtil;
import com.beldelin.platform.android.BeldelinUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HwIAP {
	static Handler handler = new MainLooperHandler(Looper.getMainLooper());

	static String payId = "";
	static String appId = "";
	static String currency = "";
	static String siteId  = "";
	static String country  = "";

	public static void purchase(Activity activity, String productName, String amount) {
		payId = BeldelinUtil.getMetadata(activity, "Beldelin.hwpay.payID");
		appId = BeldelinUtil.getMetadata(activity, "Beldelin.hwpay.appID");
		currency = BeldelinUtil.getMetadata(activity, "Beldelin.hwpay.currency");
		siteId = BeldelinUtil.getMetadata(activity, "Beldelin.hwpay.siteId");
		country = BeldelinUtil.getMetadata(activity, "Beldelin.hwpay.country");

		// amount comes in hundredths; format it with two decimals
		double money = Double.parseDouble(amount);
		// Locale.US keeps a dot as the decimal separator on any device locale; for example "1999"
		// parses to 1999.0, divides to 19.99 and formats as "19.99". Non-numeric input throws
		// NumberFormatException.
		amount = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US)).format(money / 100);
		
		List<String> exts = new ArrayList<String>();
		// Each entry is the key, a quote-colon-quote separator and the raw value, without the
		// outer quotes.
		exts.add("userID\":\"" + payId);
		exts.add("applicationID\":\"" + appId);
		exts.add("amount\":\"" + amount);
		exts.add("productName\":\"" + productName);
		exts.add("productDesc\":\"" + productName);
		exts.add("currency\":\"" + currency);
		exts.add("country\":\"" + country);
		exts.add("url\":\"" + Beldelin.getPayInterfaceUrl("hwpay/payinterface.php"));
		exts.add("siteId\":\"" + siteId);
		Beldelin.setPayOrderExt(exts);
		BeldelinToastUtil.showProgressDialog(activity, "", "Please wait...");
		Beldelin.getOrder("hwpay", new OrderCallback(activity, productName, amount));
	}

}
