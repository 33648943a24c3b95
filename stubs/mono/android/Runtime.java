// Stand-in for the Mono for Android runtime: binds the wrappers' native methods (through monodroid.c)
// and hands each call to the managed side, here a logcat line, then to the Java base method.
package mono.android;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class Runtime
{
	private static final Map<String, String> handlers = new HashMap<> ();

	static {
		System.loadLibrary ("monodroid");
	}

	public static void register (String managedType, Class nativeClass, String methods)
	{
		for (String line : methods.split ("\n")) {
			String[] method = line.split (":");
			if (method.length < 3)
				continue;
			handlers.put (nativeClass.getName () + "." + method [0], managedType + " " + method [2]);
			int argc = MethodType.fromMethodDescriptorString (method [1], nativeClass.getClassLoader ()).parameterCount ();
			bind (nativeClass, method [0], method [1], argc);
		}
	}

	private static native void bind (Class nativeClass, String name, String sig, int argc);

	// Called by monodroid.c; the native method that was called is the first frame outside this class.
	private static void handOn (Object self, Object[] args) throws Throwable
	{
		StackWalker.StackFrame frame = StackWalker.getInstance (StackWalker.Option.RETAIN_CLASS_REFERENCE)
			.walk (frames -> frames.filter (f -> f.getDeclaringClass () != Runtime.class).findFirst ().get ());
		Class<?> peer = frame.getDeclaringClass ();
		android.util.Log.i ("monodroid", handlers.get (peer.getName () + "." + frame.getMethodName ()) + " " + Arrays.toString (args));

		// As a managed override that calls base: the base class's own method runs unless it is abstract.
		String name = frame.getMethodName ().substring (2);
		Method base = peer.getSuperclass ().getMethod (name, frame.getMethodType ().parameterArray ());
		if (!Modifier.isAbstract (base.getModifiers ()))
			MethodHandles.privateLookupIn (peer, MethodHandles.lookup ()).unreflectSpecial (base, peer)
				.bindTo (self).invokeWithArguments (args);
	}
}
