/*
 * Reads an app-manifest meta-data value as text and wraps debug logging.
 */
package com.beldelin.platform.android;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

public class BeldelinUtil {
	public static String getMetadata(Activity activity, String key) {
		try {
			// A missing key gives "null" through String.valueOf. Any exception, such as absent
			// meta-data, gives an empty string instead.
			return String.valueOf(activity.getPackageManager().getApplicationInfo(activity.getPackageName(),
					PackageManager.GET_META_DATA).metaData.get(key));
		} catch (Exception e) {
			return "";
		}
	}

	public static void logd(String tag, String msg) {
		Log.d(tag, msg);
	}
}
