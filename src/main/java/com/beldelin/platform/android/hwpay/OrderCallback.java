/*
 * Gets the pay server's order reply for one purchase and closes the progress dialog either way. On
 * success it posts a PayRunnable, built from this callback and the requestId and sign, onto
 * HwIAP.handler. A failure is only logged.
 */
package com.beldelin.platform.android.hwpay;

import android.app.Activity;

import com.beldelin.platform.android.Beldelin;
import com.beldelin.platform.android.BeldelinToastUtil;
import com.beldelin.platform.android.BeldelinUtil;

final class OrderCallback implements Beldelin.OrderListener {
	final Activity activity;
	final String productName;
	final String amount;

	OrderCallback(Activity activity, String productName, String amount) {
		this.activity = activity;
		this.productName = productName;
		this.amount = amount;
	}

	@Override
	public void onOrder(String requestId, String sign) {
		BeldelinToastUtil.dismissProgressDialog();
		HwIAP.handler.post(new PayRunnable(this, requestId, sign));
	}

	@Override
	public void onFailure(String reason) {
		BeldelinToastUtil.dismissProgressDialog();
		// This is the tag the test polls for "getOrder failed".
		BeldelinUtil.logd("com.beldelin.platform.android.hwpay.HwIAP", "getOrder failed: " + reason);
	}
}
