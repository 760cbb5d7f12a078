/*
 * Assembles the payment parameter map from the order's requestId and sign, the amount
 * OrderCallback holds and the settings HwIAP.purchase stored in static fields, logs it, then
 * starts the payment with a PayCallback. Because it reads those static fields, it must run after
 * purchase has filled them.
 */
package com.beldelin.platform.android.hwpay;

import android.app.Activity;

import com.huawei.oversea.pay.api.HwPayTask;
import com.beldelin.platform.android.Beldelin;
import com.beldelin.platform.android.BeldelinUtil;

import java.util.HashMap;
import java.util.Map;

final class PayRunnable implements Runnable {
	final OrderCallback orderCallback;
	final String requestId;
	final String sign;

	PayRunnable(OrderCallback orderCallback, String requestId, String sign) {
		this.orderCallback = orderCallback;
		this.requestId = requestId;
		this.sign = sign;
	}

	@Override
	public final void run() {
		Activity activity = orderCallback.activity;
		String productName = orderCallback.productName;
		String amount = orderCallback.amount;
		Map<String, String> vHwIapParams = new HashMap<String, String>();
		vHwIapParams.put("userID", HwIAP.payId);
		vHwIapParams.put("applicationID", HwIAP.appId);
		vHwIapParams.put("amount", amount);
		vHwIapParams.put("productName", productName);
		vHwIapParams.put("productDesc", productName);
		vHwIapParams.put("requestId", requestId);
		vHwIapParams.put("currency", HwIAP.currency);
		vHwIapParams.put("country", HwIAP.country);
		vHwIapParams.put("url", Beldelin.getPayInterfaceUrl("hwpay/payinterface.php"));
		vHwIapParams.put("siteId", HwIAP.siteId);
		vHwIapParams.put("sign", sign);
		vHwIapParams.put("userName", Beldelin.getUserId());
		// Joins product id and currency with a double underscore, for example "p1" and "USD" give
		// "p1__USD".
		vHwIapParams.put("extReserved", Beldelin.getProductId() + "__" + HwIAP.currency);
		vHwIapParams.put("serviceCatalog", "X6");
		
		BeldelinUtil.logd("com.beldelin.platform.android.hwpay.HwIAP", vHwIapParams.toString());

		new HwPayTask().startPay(activity, vHwIapParams, new PayCallback());
	}

}
