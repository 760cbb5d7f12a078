/*
 * A plain Handler bound to whatever looper the constructor gets.
 */
package com.beldelin.platform.android.hwpay;

import android.os.Handler;
import android.os.Looper;

final class MainLooperHandler extends Handler {
	MainLooperHandler(Looper looper) {
		super(looper);
	}
}
