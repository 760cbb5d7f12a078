/*
 * Robolectric tests that run HwIAP.purchase against a local PayServer and judge it by log lines
 * under the HwIAP tag. A served order must lead to a pay result for that same order, and a stopped
 * server must lead to a logged failure. Further tests check amount parsing and a declared
 * permission.
 */
package com.beldelin.platform.android.hwpay;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.beldelin.platform.android.Beldelin;
import com.beldelin.server.PayServer;
import com.galrotro.ggplay.dnmtr.Manifest;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HwIAPTest {
	final Activity activity = Robolectric.setupActivity(Activity.class);

	/**
	 * Polls up to 100 times at 50 ms, about 5 s, running queued main-looper tasks each round. It
	 * returns even if the text never appears, leaving the caller's assert to fail.
	 */
	String purchaseAndAwaitLog(String text) throws Exception {
		HwIAP.purchase(activity, "100 Gems", "1999");
		String log = "";
		for (int i = 0; i < 100 && !log.contains(text); i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
			log = ShadowLog.getLogsForTag("com.beldelin.platform.android.hwpay.HwIAP").toString();
		}
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		return log;
	}

	@Test
	public void purchasePaysOnlyTheServersOrder() throws Exception {
		// Port 0 lets the system pick a free port, which is read back for the pay URL.
		HttpServer server = PayServer.start(0);
		Beldelin.setPayUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
		Beldelin.setProductId("gems100");
		String log = purchaseAndAwaitLog("pay result");
		// The \1 back-references the 36-character id, so the pay result must name the very
		// requestId that was logged.
		assertTrue(log, log.matches("(?s).*requestId=(\\S{36}).*request \\1 not.*"));
		assertTrue(log.contains("amount=19.99") && log.contains("extReserved=gems100__USD"));
		// Once the server stops, the connection fails. The log is cleared so the earlier pay
		// result cannot satisfy the next check.
		server.stop(0);
		ShadowLog.clear();
		log = purchaseAndAwaitLog("getOrder failed");
		assertTrue(log.contains("getOrder failed") && !log.contains("pay result"));
	}

	@Test(expected = NumberFormatException.class)
	public void purchaseRejectsNonNumericAmount() {
		HwIAP.purchase(activity, "100 Gems", "abc");
	}

	@Test
	public void appDeclaresPushPermission() throws Exception {
		// getPermissionInfo throws if the permission is not declared, which fails the test.
		activity.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
	}
}
