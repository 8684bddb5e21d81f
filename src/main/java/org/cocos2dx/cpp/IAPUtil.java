/*
 * Maps a shop type and item id to a billing pay code for IAPJni.order, or to a display name for
 * the goods. getGoodsPrice and getMobileNum return empty strings, and getApplicationName reads the
 * app label through the activity that IAPJni holds. getMobilePayCode and getGoodsName share the
 * same nested switch layout, so a new item must be added to both under the same type and id to
 * stay consistent. Any pair that is not listed gives "".
 */
package org.cocos2dx.cpp;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public class IAPUtil {
	/**
	 *  获取APP名
	 */
	public static String getApplicationName() {
		PackageManager packageManager = null;
		ApplicationInfo applicationInfo = null;
		try {
			packageManager = IAPJni.getAppActivity().getApplicationContext().getPackageManager();
			applicationInfo = packageManager.getApplicationInfo(IAPJni.getAppActivity().getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
		}
		return (String) packageManager.getApplicationLabel(applicationInfo);
	}
	/**
	 *  获取paycode
	 */
	public static String getMobilePayCode(int shopType, int shopId) {
		String paycode = "";
		// For example, type 3 with id 2 gives "003". Type 1 with id 5 matches no inner case, so
		// paycode stays "".
		switch (shopType) {
		case 1:
			// 金币购买
			switch (shopId) {
			case 1:
				paycode = "005";
				break;
			case 2:
				paycode = "006";
				break;
			case 3:
				paycode = "007";
				break;
			case 4:
				paycode = "008";
				break;
			}
			break;

		case 2:
			// 弹窗购买
			switch (shopId) {
			case 1:
				paycode = "009";
				break;
			case 2:
				paycode = "010";
				break;
			}
			break;
		case 3:
			switch (shopId) {
			case 1:
				paycode = "002";
				break;
			case 2:
				paycode = "003";
				break;
			case 3:
				paycode = "004";
				break;
			}
			break;

		// Types 4, 7, 8 and 9 each have a single code and ignore shopId.
		case 4:
			paycode = "011";
			break;

		case 7:
			paycode = "001";
			break;

		case 6:
			switch (shopId) {
			case 1:
				paycode = "012";
				break;
			case 2:
				paycode = "013";
				break;
			}
			break;

		case 8:
			paycode = "014";
			break;

		case 9:
			paycode = "015";
			break;

		case 10:
			switch (shopId) {
			case 1:
				paycode = "016";
				break;
			case 2:
				paycode = "017";
				break;
			case 3:
				paycode = "018";
				break;
			case 4:
				paycode = "019";
				break;
			}
			break;
		}
		// The code is logged even when it is empty, which makes an unmatched pair show up in the
		// log.
		Log.i("getMobilePayCode", paycode);
		return paycode;
	}
	
	/**
	 * Returns "" for every input.
	 */
	public static String getMobileNum(int shopType, int shopId) {
		String paycode = "";
			
		return paycode;
	}
	
	/**
	 * Type 10 with id 3 gives "900佛经", which lines up with the pay code "018".
	 */
	public static String getGoodsName(int shopType, int shopId) {
			String goodsname = "";
			switch (shopType) {
			case 1:
				// 金币购买
				switch (shopId) {
				case 1:
					goodsname = "3千金币";
					break;
				case 2:
					goodsname = "10000金币";
					break;
				case 3:
					goodsname = "1.8万金币";
					break;
				case 4:
					goodsname = "4万金币";
					break;
				}
				break;

			case 2:
				// 弹窗购买
				switch (shopId) {
				case 1:
					goodsname = "5个包子";
					break;
				case 2:
					goodsname = "15个包子";
					break;
				}
				break;
			case 3:
				switch (shopId) {
				case 1:
					goodsname = "豪杰封赏";
					break;
				case 2:
					goodsname = "云霄殿宝藏";
					break;
				case 3:
					goodsname = "玉帝御赐";
					break;
				}
				break;

			case 4:
				goodsname = "包子上限+2";
				break;

			case 7:
				goodsname = "萌消福袋";
				break;

			case 6:
				switch (shopId) {
				case 1:
					goodsname = "10个通关文牒";
					break;
				case 2:
					goodsname = "25个通关文牒";
					break;
				}
				break;

			case 8:
				goodsname = "召唤技能";
				break;

			case 9:
				goodsname = "召唤观音";
				break;

			case 10:
				switch (shopId) {
				case 1:
					goodsname = "150佛经";
					break;
				case 2:
					goodsname = "450佛经";
					break;
				case 3:
					goodsname = "900佛经";
					break;
				case 4:
					goodsname = "2500佛经";
					break;
				}
				break;
			}
			// Names are logged under the same tag as pay codes, so both lookups appear together in
			// the log.
			Log.i("getMobilePayCode", goodsname);
			return goodsname;
	}
	
	/**
	 * Returns "" for every input.
	 */
	public static String getGoodsPrice(int shopType, int shopId) {
			String price = "";
			
			
			return price;
	}
	
	public static void main(String[] args) {

	}

}
