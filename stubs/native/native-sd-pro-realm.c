/*
 * Stand-in for the native library native-sd-pro-realm (the native methods of SDProApp).
 * The real library hides its strings from a reader; this one returns an empty string from every
 * method, so purchase verification has no key and fails, as it must.
 */
#include <jni.h>

static jstring empty(JNIEnv *env) { return (*env)->NewStringUTF(env, ""); }

JNIEXPORT jstring JNICALL Java_com_drabetor_simpledrumspro_SDProApp_stringBJNI(JNIEnv *env, jobject self) { return empty(env); }
JNIEXPORT jstring JNICALL Java_com_drabetor_simpledrumspro_SDProApp_stringUJNI(JNIEnv *env, jobject self) { return empty(env); }
JNIEXPORT jstring JNICALL Java_com_drabetor_simpledrumspro_SDProApp_stringVJNI(JNIEnv *env, jobject self) { return empty(env); }
JNIEXPORT jstring JNICALL Java_com_drabetor_simpledrumspro_SDProApp_stringZJNI(JNIEnv *env, jobject self) { return empty(env); }
JNIEXPORT jstring JNICALL Java_com_drabetor_simpledrumspro_SDProApp_stringJNI(JNIEnv *env, jclass cls) { return empty(env); }
JNIEXPORT jstring JNICALL Java_com_drabetor_simpledrumspro_SDProApp_stringKNI(JNIEnv *env, jclass cls) { return empty(env); }
