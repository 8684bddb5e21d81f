package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IAPJniTest {
	private AppActivity activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	private static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	private static void assertOutcome(String toast, String gameCall) {
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
		List<String> game = logs("game");
		assertEquals(gameCall, game.get(game.size() - 1));
	}

	@Test
	public void startHandsTheActivityAndSettingsToTheGame() {
		assertSame(activity, IAPJni.getAppActivity());
		assertEquals(List.of("setPointPackageParams 0", "setAuditVer 2", "setSdkPay 2", "setQuitPackage 0",
				"isShowPayFont 1", "setDuihuanPackage 2"), logs("game"));
		assertEquals("mengxiaoxiyou", IAPUtil.getApplicationName());
	}
}
