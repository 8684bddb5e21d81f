/*
 * Robolectric tests that build AppActivity before each case and judge IAPJni and IAPUtil only by
 * what they leave behind: the latest toast, alert dialogs, whether the activity is finishing, and
 * messages logged under the tags game and GameInterface. Work that the code posts to the main
 * looper is checked only after that looper is idled.
 */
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
		// setup() runs onCreate, so IAPJni has its activity and context before each test.
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	/**
	 * Keeps only message text, in logging order, so lists compare directly.
	 */
	private static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	private static void assertOutcome(String toast, String gameCall) {
		// Runs pending main-looper tasks first, or the toast and game call would still be missing.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
		List<String> game = logs("game");
		// Only the newest game entry counts, so startup logs don't matter; an empty log would
		// throw.
		assertEquals(gameCall, game.get(game.size() - 1));
	}

	@Test
	public void startHandsTheActivityAndSettingsToTheGame() {
		assertSame(activity, IAPJni.getAppActivity());
		// Startup must log exactly these six settings in this order; the redeem test relies on
		// this and reads index 6.
		assertEquals(List.of("setPointPackageParams 0", "setAuditVer 2", "setSdkPay 2", "setQuitPackage 0",
				"isShowPayFont 1", "setDuihuanPackage 2"), logs("game"));
		assertEquals("mengxiaoxiyou", IAPUtil.getApplicationName());
	}

	@Test
	public void buyingWithTheUnpaidBillingStandInFails() {
		// GameInterface.doBilling answers with code 2, which must end in the failure toast.
		IAPJni.orderShop(1, 2, 1, 0, 0);
		assertOutcome("支付失败", "orderFaild");
	}

	@Test
	public void payCallbackSucceedsOnlyOnCodeOneWithoutObjTen() {
		IAPJni.payCallback.onResult(1, "006", "0");
		assertOutcome("支付成功", "orderSuccess");
		IAPJni.payCallback.onResult(1, "006", "10");
		assertOutcome("支付失败", "orderFaild");
		// Each failure case follows a success, so the failure toast must replace a fresh success
		// toast rather than be left over.
		IAPJni.payCallback.onResult(1, "006", "0");
		IAPJni.payCallback.onResult(2, "006", null);
		assertOutcome("支付失败", "orderFaild");
		IAPJni.payCallback.onResult(1, "006", "0");
		IAPJni.payCallback.onResult(3, "006", null);
		assertOutcome("支付失败", "orderFaild");
	}

	@Test
	public void payCodeAndGoodsNameLookUps() {
		assertEquals("006", IAPUtil.getMobilePayCode(1, 2));
		assertEquals("10000金币", IAPUtil.getGoodsName(1, 2));
		assertEquals("011", IAPUtil.getMobilePayCode(4, 0));
		assertEquals("包子上限+2", IAPUtil.getGoodsName(4, 0));
		// An unknown first index (5) or second index (9) gives an empty string, not an exception.
		assertEquals("", IAPUtil.getMobilePayCode(5, 1));
		assertEquals("", IAPUtil.getGoodsName(5, 1));
		assertEquals("", IAPUtil.getMobilePayCode(1, 9));
		assertEquals("", IAPUtil.getGoodsName(1, 9));
	}

	@Test
	public void cancellingTheQuitDialogKeepsTheGame() {
		IAPJni.showQuitDialog();
		shadowOf(Looper.getMainLooper()).idle();
		// In GameInterface.exit the negative button calls onCancelExit.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("取消退出", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void moreGamesReachesTheBillingSdkWithTheStoredContext() {
		IAPJni.moreGame();
		// initializeApp must be logged before viewMoreGames, and the package name shows which
		// stored context was passed.
		assertEquals(List.of("initializeApp", "viewMoreGames com.fn.mengxiaoxiyou.andgame"), logs("GameInterface"));
	}

	@Test
	public void redeemCodeGiftSendsThreeHundredCoins() {
		IAPJni.duihuanPackage();
		// Index 6 is the seventh game entry, the first one after the six startup settings.
		assertEquals("sendDuihuanPackage 1 300", logs("game").get(6));
	}
}
