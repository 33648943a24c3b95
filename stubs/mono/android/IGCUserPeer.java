// Stand-in for the Mono for Android runtime: the interface its Java peers implement for the GC bridge.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);
	void monodroidClearReferences ();
}
