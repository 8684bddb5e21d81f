/*
 * Turns Looper messages into IAPJni calls by code: 10007 orders with arg1 and arg2, 10005 and
 * 10006 report success or failure, 10004 exits.
 */
package org.cocos2dx.cpp;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class IAPHandler extends Handler {
	public IAPHandler(AppActivity activity, Looper looper) {
		super(looper);
	}

	@Override
	public void handleMessage(Message msg) {
		// Any other code is ignored.
		switch (msg.what) {
		case 10007:
			IAPJni.order(msg.arg1, msg.arg2);
			break;
		case 10005:
			IAPJni.orderSuccessByIAP();
			break;
		case 10006:
			IAPJni.orderFailedByIAP();
			break;
		case 10004:
			IAPJni.exitGame();
			break;
		}
	}
}
