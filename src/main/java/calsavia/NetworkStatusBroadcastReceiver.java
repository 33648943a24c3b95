/*
 * Android broadcast receiver backed by a managed type: registration with the Mono runtime runs
 * once at class load, the constructor activates the peer, and each onReceive call passes its
 * context and intent unchanged to native code.
 */
package calsavia;

public class NetworkStatusBroadcastReceiver
	extends android.content.BroadcastReceiver
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Each entry is the native method name, its JNI signature and the handler name, separated
		// by colons and ended by a newline.
		__md_methods = 
			"n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n" +
			"";
		mono.android.Runtime.register ("VelroRia.Online.Android.Broadcasts.NetworkStatusBroadcastReceiver, VelroRia.Online.Android", NetworkStatusBroadcastReceiver.class, __md_methods);
	}


	public NetworkStatusBroadcastReceiver ()
	{
		super ();
		if (getClass () == NetworkStatusBroadcastReceiver.class)
			mono.android.TypeManager.Activate ("VelroRia.Online.Android.Broadcasts.NetworkStatusBroadcastReceiver, VelroRia.Online.Android", "", this, new java.lang.Object[] {  });
	}


	public void onReceive (android.content.Context p0, android.content.Intent p1)
	{
		n_onReceive (p0, p1);
	}

	private native void n_onReceive (android.content.Context p0, android.content.Intent p1);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on the first added reference, so a receiver that never gets one
		// allocates nothing.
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
