/*
 * Checks that broadcasts sent through the application context reach the receiver wrappers and
 * nothing else, by reading the monodroid log lines that each wrapped call writes. Every test sends
 * its intents through send, which drains the main looper before reading the log. Monodroid's
 * @Before has already dropped the startup activations, so only these deliveries appear.
 */
package com.velroria.online.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BroadcastTest extends Monodroid {
    /**
     * Each line is the handler text (managed type, a space, the handler name) followed by
     * Arrays.toString of the call's arguments, so a receiver's (Context, Intent) prints as
     * "[context, intent]".
     */
    static final String ON_RECEIVE = "VelroRia.Online.Android.Broadcasts.%s, VelroRia.Online.Android"
            + " GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler [%s, %s]";

    final Context context = RuntimeEnvironment.getApplication();
    // Robolectric registers the manifest's receivers on the application's base context.
    final Context receiverContext = RuntimeEnvironment.getApplication().getBaseContext();

    List<String> send(Intent... intents) {
        for (Intent intent : intents) context.sendBroadcast(intent);
        // sendBroadcast only queues delivery on the main looper; without idle the receivers would
        // not have run yet and the list would be empty.
        shadowOf(Looper.getMainLooper()).idle();
        return monodroid();
    }

    @Test
    public void bootReachesTheManagedBootReceiver() {
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
        // Exactly one line is expected, naming the boot receiver, the base context and this same
        // intent.
        assertEquals(List.of(String.format(ON_RECEIVE, "BootBroadcastReceiver", receiverContext, boot)), send(boot));
    }

    @Test
    public void connectivityChangesReachTheManagedNetworkReceiverInOrder() {
        // Both intents share one action and differ only in the extra; comparing whole lists also
        // checks that delivery follows send order.
        Intent lost = new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true);
        Intent back = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        assertEquals(List.of(
                String.format(ON_RECEIVE, "NetworkStatusBroadcastReceiver", receiverContext, lost),
                String.format(ON_RECEIVE, "NetworkStatusBroadcastReceiver", receiverContext, back)), send(lost, back));
    }

    @Test
    public void anotherActionReachesNeitherReceiver() {
        // Neither receiver takes this action, so nothing is logged.
        assertEquals(List.of(), send(new Intent(Intent.ACTION_SCREEN_ON)));
    }
}
