/*
 * Bridges the native game code and the billing SDK's GameInterface. setParam stores the activity
 * and context in static fields, creates an IAPHandler on the main looper, and pushes fixed
 * configuration values into native code before initializing the SDK. orderShop posts a purchase
 * request to that handler. order looks up a pay code in IAPUtil and starts billing, and
 * payCallback turns the result into handler messages. setParam must run before any other method,
 * because every other method reads the static fields it fills.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

public class IAPJni {
	private static AppActivity activity;
	private static Context context;
	private static IAPHandler iapHandler;
	public static int operator = 5;
	/**
	 * The six native setters run before GameInterface.initializeApp, so native code holds its
	 * configuration before the SDK is set up.
	 */
	public static void setParam(AppActivity appActivity, Context appContext) {
		activity = appActivity;
		context = appContext;
		iapHandler = new IAPHandler(activity, Looper.getMainLooper());
		IAPJni.setPointPackageParams("0");         // 设置库存礼包参数
		IAPJni.setAuditVer(2);                  // 设置版本标识
		IAPJni.setSdkPay(2);                    // 设置计费平台
		IAPJni.setQuitPackage(0);                   // 设置退出礼包
		IAPJni.isShowPayFont(1);                    // 库存礼包是否显示价格
		IAPJni.setDuihuanPackage(2);                // 设置兑换码交易
		
		GameInterface.initializeApp(activity);
	}
	
	public static AppActivity getAppActivity(){

		return activity;
	}
	
	public static void showQuitDialog(){
		// The request goes through the handler as a message, not as a direct call, so it is
		// handled on the looper the handler was built with.
		Message msg = iapHandler.obtainMessage(10004);
		iapHandler.sendMessage(msg);
	}
	
	public static void exitGame(){
		GameInterface.exit(IAPJni.activity, new GameInterface.GameExitCallback(){
			@Override
			public void onConfirmExit() {
				// Finishing the activity and then calling System.exit(0) ends the whole process,
				// native code included.
				IAPJni.activity.finish();
                System.exit(0); 
			}
			@Override
			public void onCancelExit() {
				Toast.makeText(IAPJni.activity, "取消退出", Toast.LENGTH_SHORT).show();
			}
        });
	}
	
	public static void orderShop(int shopType, int shopId, int shopCnt, int shopSource, int waitTime){
		// shopType and shopId go in arg1 and arg2, so the handler can read them back as the pair
		// that order takes.
		Message msg = iapHandler.obtainMessage(10007);
		msg.arg1 = shopType;
		msg.arg2 = shopId;
		iapHandler.sendMessage(msg);
	}
	
	public static void order(int shopType, int shopId){
		// A type and id pair that IAPUtil does not know gives an empty pay code, which is handed
		// to doBilling unchanged.
		String payCode = IAPUtil.getMobilePayCode(shopType, shopId);
		GameInterface.doBilling(IAPJni.activity, true, true, payCode, null, payCallback);
	}
	
	/**
     * 支付结果回调
     */
	
	static final GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {

        @Override
        public void onResult(int resultCode, String billingIndex, Object obj) {
            // Code 1 sends message 10005 unless obj's string form is "10", which sends 10006, the
            // same message as code 2 and every other code. obj must not be null for code 1,
            // because toString is called on it.
            switch (resultCode) {
                case 1:
                	if("10".equals(obj.toString())){
                		IAPJni.iapHandler.sendEmptyMessage(10006);
                	}else{
                    	IAPJni.iapHandler.sendEmptyMessage(10005);
                	}
                    break;
                case 2:
                    IAPJni.iapHandler.sendEmptyMessage(10006);
                    break;
                default:
                    IAPJni.iapHandler.sendEmptyMessage(10006);
                    break;
            }
        }
    };
	
	public static void moreGame(){
		GameInterface.viewMoreGames(IAPJni.context);
	}
	
	public static void Stat(int type, int shopType, int shopId, int shopNum) {  
	
	}
	
	//点击兑换礼包回调
	public static void duihuanPackage() {
		Log.e("点击礼包", "......");
		//加金币
		IAPJni.sendDuihuanPackage(1, 300);
	}
	
	//支付成功回调
	public static native void orderSuccess();
	//取消或者失败回调
	public static native void orderFaild();
	//回传兑换码
	public static native void sendDuihuanPackage(int status, int jinbi);
	//设置版本标识
	public static native void setAuditVer(int auditVer);
	//设置计费平台
	public static native void setSdkPay(int sdk);
	//设置库存值
	public static native void setPointPackageParams(String params);
	//设置退出库存
	public static native void setQuitPackage(int quit);
	//库存礼包是否显示价格
	public static native void isShowPayFont(int isShow);
	
	public static native void setDuihuanPackage(int goodsID);
	
	/**
	 * Shows a long toast on the stored activity, then tells native code about the result.
	 * orderFailedByIAP does the same for failure.
	 */
	public static void orderSuccessByIAP() {
		Toast.makeText(IAPJni.getAppActivity(), "支付成功", Toast.LENGTH_LONG).show();
		IAPJni.orderSuccess();
	}
	
	public static void orderFailedByIAP() {
		Toast.makeText(IAPJni.getAppActivity(), "支付失败", Toast.LENGTH_LONG).show();
		IAPJni.orderFaild();
	}
}
