// Stand-in for the Mono for Android runtime: activates the managed peer of a Java wrapper.
package mono.android;

public class TypeManager
{
	public static void Activate (String typeName, String sig, Object instance, Object[] parameterList)
	{
		android.util.Log.i ("monodroid", "activate " + typeName + " for " + instance.getClass ().getName ());
	}
}
