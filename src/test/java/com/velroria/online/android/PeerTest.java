/*
 * Checks two behaviours of the wrapper classes through their IGCUserPeer face. First, constructing
 * an exact wrapper logs one activation line, while an anonymous subclass logs nothing. Second, an
 * object passed to monodroidAddReference stays reachable until monodroidClearReferences is called.
 */
package com.velroria.online.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import calsavia.BootBroadcastReceiver;
import calsavia.NetworkStatusBroadcastReceiver;
import evtevia.SavedInstanceFragment;
import java.lang.ref.WeakReference;
import java.util.List;
import mono.android.IGCUserPeer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PeerTest extends Monodroid {
    /**
     * This builds one of each wrapper, and the construction itself writes the activation lines
     * that the first test expects.
     */
    static IGCUserPeer[] peers() {
        return new IGCUserPeer[] {new BootBroadcastReceiver(), new NetworkStatusBroadcastReceiver(), new SavedInstanceFragment()};
    }

    @Test
    public void onlyAnExactWrapperActivatesItsManagedType() {
        // These anonymous subclasses have a different runtime class from the wrapper, and the test
        // requires that they log no activation.
        new BootBroadcastReceiver() {};
        new NetworkStatusBroadcastReceiver() {};
        new SavedInstanceFragment() {};
        assertEquals(List.of(), monodroid());

        peers();
        // The expected order follows the construction order in peers.
        assertEquals(List.of(
                "activate VelroRia.Online.Android.Broadcasts.BootBroadcastReceiver, VelroRia.Online.Android for calsavia.BootBroadcastReceiver",
                "activate VelroRia.Online.Android.Broadcasts.NetworkStatusBroadcastReceiver, VelroRia.Online.Android for calsavia.NetworkStatusBroadcastReceiver",
                "activate " + SavedInstanceFragmentTest.TYPE + " for evtevia.SavedInstanceFragment"), monodroid());
    }

    @Test
    public void referencesStayUntilCleared() throws InterruptedException {
        for (IGCUserPeer peer : peers()) {
            // Clearing first starts each peer with an empty set of held references.
            peer.monodroidClearReferences();
            Object held = new Object();
            WeakReference<Object> ref = new WeakReference<>(held);
            peer.monodroidAddReference(held);
            // Dropping the local reference leaves the peer as the only strong holder.
            held = null;
            collect(ref);
            assertNotNull(ref.get());
            peer.monodroidClearReferences();
            collect(ref);
            assertNull(ref.get());
        }
    }

    /**
     * System.gc is only a request, so this retries up to 20 times with 10 ms sleeps, stopping
     * early once the reference is cleared. If it is still set after about 200 ms, the assertNull
     * that follows fails.
     */
    private static void collect(WeakReference<Object> ref) throws InterruptedException {
        for (int i = 0; i < 20 && ref.get() != null; i++) {
            System.gc();
            Thread.sleep(10);
        }
    }
}
