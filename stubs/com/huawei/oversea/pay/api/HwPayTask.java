// Stand-in for Huawei's overseas pay SDK (a billing service no registry serves): answers unpaid.
package com.huawei.oversea.pay.api;

import android.app.Activity;

import java.util.Map;

public class HwPayTask {
	public interface PayResultCallback {
		void onPayResult(String result);
	}

	public void startPay(Activity activity, Map<String, String> params, PayResultCallback callback) {
		callback.onPayResult("request " + params.get("requestId") + " not paid");
	}
}
