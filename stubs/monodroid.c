/* Stand-in for the Mono for Android runtime's native library: binds a wrapper's native method to a
 * trampoline for its argument count, which hands the call to mono.android.Runtime.handOn. */
#include <jni.h>

static void handOn (JNIEnv *env, jobject self, jsize argc, jobject *argv)
{
	jclass runtime = (*env)->FindClass (env, "mono/android/Runtime");
	jmethodID method = (*env)->GetStaticMethodID (env, runtime, "handOn", "(Ljava/lang/Object;[Ljava/lang/Object;)V");
	jobjectArray args = (*env)->NewObjectArray (env, argc, (*env)->FindClass (env, "java/lang/Object"), NULL);
	for (jsize i = 0; i < argc; i++)
		(*env)->SetObjectArrayElement (env, args, i, argv [i]);
	(*env)->CallStaticVoidMethod (env, runtime, method, self, args);
}

static void call1 (JNIEnv *env, jobject self, jobject a)
{
	handOn (env, self, 1, &a);
}

static void call2 (JNIEnv *env, jobject self, jobject a, jobject b)
{
	jobject argv[] = { a, b };
	handOn (env, self, 2, argv);
}

static void *calls[] = { NULL, call1, call2 };

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass cls, jclass nativeClass, jstring name, jstring sig, jint argc)
{
	JNINativeMethod method = {
		(char *) (*env)->GetStringUTFChars (env, name, NULL),
		(char *) (*env)->GetStringUTFChars (env, sig, NULL),
		calls [argc]
	};
	(*env)->RegisterNatives (env, nativeClass, &method, 1);
	(*env)->ReleaseStringUTFChars (env, name, method.name);
	(*env)->ReleaseStringUTFChars (env, sig, method.signature);
}
