/*
 * Stand-in for libhellocpp, the game's C++ side, which is not part of this project. It defines the
 * natives that HelloCpp declares, so that the class loads and each call resolves; the game itself
 * is not rebuilt, and each function does nothing.
 */
#include <jni.h>

JNIEXPORT void JNICALL Java_org_cocos2dx_myPopStarEnglish_HelloCpp_playMusic(JNIEnv *env, jobject thiz) {
}

JNIEXPORT void JNICALL Java_org_cocos2dx_myPopStarEnglish_HelloCpp_stopMusic(JNIEnv *env, jobject thiz) {
}

JNIEXPORT void JNICALL Java_org_cocos2dx_myPopStarEnglish_HelloCpp_saveLocalInfo(JNIEnv *env, jobject thiz) {
}

JNIEXPORT void JNICALL Java_org_cocos2dx_myPopStarEnglish_HelloCpp_screenCapture(JNIEnv *env, jobject thiz,
        jstring path) {
}

JNIEXPORT void JNICALL Java_org_cocos2dx_myPopStarEnglish_HelloCpp_sendEvent(JNIEnv *env, jobject thiz,
        jint event, jint action, jint nums) {
}
