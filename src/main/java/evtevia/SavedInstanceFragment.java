/*
 * Support-library fragment whose onCreate is implemented by a registered managed type: the static
 * block registers the class, the constructor activates its peer, and onCreate passes the
 * saved-state bundle to native code.
 */
package evtevia;

public class SavedInstanceFragment
	extends android.support.v4.app.Fragment
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("VelroRia.Online.Android.Helpers.SavedInstanceFragment, VelroRia.Online.Android", SavedInstanceFragment.class, __md_methods);
	}


	public SavedInstanceFragment ()
	{
		super ();
		if (getClass () == SavedInstanceFragment.class)
			mono.android.TypeManager.Activate ("VelroRia.Online.Android.Helpers.SavedInstanceFragment, VelroRia.Online.Android", "", this, new java.lang.Object[] {  });
	}


	public void onCreate (android.os.Bundle p0)
	{
		n_onCreate (p0);
	}

	private native void n_onCreate (android.os.Bundle p0);

	/**
	 * Objects added here stay reachable from the Java side; clearing empties the list but keeps it
	 * allocated for later additions.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
