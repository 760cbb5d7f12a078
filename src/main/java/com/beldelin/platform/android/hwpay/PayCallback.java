/*
 * Only logs the pay SDK's result under the HwIAP tag, where the test waits for "pay result".
 */
package com.beldelin.platform.android.hwpay;

import com.huawei.oversea.pay.api.HwPayTask;
import com.beldelin.platform.android.BeldelinUtil;

final class PayCallback implements HwPayTask.PayResultCallback {
	@Override
	public void onPayResult(String result) {
		BeldelinUtil.logd("com.beldelin.platform.android.hwpay.HwIAP", "pay result: " + result);
	}
}
