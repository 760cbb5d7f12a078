/*
 * Keeps the latest progress dialog in one static field so a later call can dismiss it.
 */
package com.beldelin.platform.android;

import android.app.Activity;
import android.app.ProgressDialog;

public class BeldelinToastUtil {
	private static ProgressDialog progressDialog;

	public static void showProgressDialog(Activity activity, String title, String message) {
		progressDialog = ProgressDialog.show(activity, title, message);
	}

	public static void dismissProgressDialog() {
		// Needs a prior showProgressDialog; otherwise the field is null.
		progressDialog.dismiss();
	}
}
