/*
 * Android broadcast receiver whose handling lives in a managed type: the static block registers
 * this class with the Mono runtime under that type's name, the constructor creates the matching
 * managed peer, and onReceive forwards every broadcast to the native method bound to it.
 */
package calsavia;

public class BootBroadcastReceiver
	extends android.content.BroadcastReceiver
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n" +
			"";
		mono.android.Runtime.register ("VelroRia.Online.Android.Broadcasts.BootBroadcastReceiver, VelroRia.Online.Android", BootBroadcastReceiver.class, __md_methods);
	}


	public BootBroadcastReceiver ()
	{
		super ();
		// Only a direct instance activates its peer here, with no constructor arguments; a
		// subclass skips this call.
		if (getClass () == BootBroadcastReceiver.class)
			mono.android.TypeManager.Activate ("VelroRia.Online.Android.Broadcasts.BootBroadcastReceiver, VelroRia.Online.Android", "", this, new java.lang.Object[] {  });
	}


	public void onReceive (android.content.Context p0, android.content.Intent p1)
	{
		n_onReceive (p0, p1);
	}

	private native void n_onReceive (android.content.Context p0, android.content.Intent p1);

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
