/*
 * Stand-in for the game's native library (libcocos2dcpp.so): the functions behind IAPJni's
 * native methods. Each reports the call and its arguments through android.util.Log.i with
 * the tag "game", so that a run and a test can read what the game received.
 */
#include <jni.h>
#include <stdio.h>

static void report(JNIEnv *env, const char *text)
{
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "game"), (*env)->NewStringUTF(env, text));
}

static void reportInt(JNIEnv *env, const char *name, jint value)
{
	char text[64];
	snprintf(text, sizeof text, "%s %d", name, (int) value);
	report(env, text);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_IAPJni_orderSuccess(JNIEnv *env, jclass cls)
{
	report(env, "orderSuccess");
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_IAPJni_orderFaild(JNIEnv *env, jclass cls)
{
	report(env, "orderFaild");
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_IAPJni_sendDuihuanPackage(JNIEnv *env, jclass cls, jint status, jint jinbi)
{
	char text[64];
	snprintf(text, sizeof text, "sendDuihuanPackage %d %d", (int) status, (int) jinbi);
	report(env, text);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_IAPJni_setAuditVer(JNIEnv *env, jclass cls, jint auditVer)
{
	reportInt(env, "setAuditVer", auditVer);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_IAPJni_setSdkPay(JNIEnv *env, jclass cls, jint sdk)
{
	reportInt(env, "setSdkPay", sdk);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_IAPJni_setPointPackageParams(JNIEnv *env, jclass cls, jstring params)
{
	char text[256];
	const char *chars = (*env)->GetStringUTFChars(env, params, NULL);
	snprintf(text, sizeof text, "setPointPackageParams %s", chars);
	(*env)->ReleaseStringUTFChars(env, params, chars);
	report(env, text);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_IAPJni_setQuitPackage(JNIEnv *env, jclass cls, jint quit)
{
	reportInt(env, "setQuitPackage", quit);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_IAPJni_isShowPayFont(JNIEnv *env, jclass cls, jint isShow)
{
	reportInt(env, "isShowPayFont", isShow);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_IAPJni_setDuihuanPackage(JNIEnv *env, jclass cls, jint goodsID)
{
	reportInt(env, "setDuihuanPackage", goodsID);
}
