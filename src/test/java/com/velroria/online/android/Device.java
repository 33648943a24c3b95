/*
 * Runs the app by hand rather than asserting anything: it echoes every log line to standard
 * output, sends a boot broadcast and two connectivity broadcasts, then hosts a
 * SavedInstanceFragment in an activity and recreates it. Each step's monodroid lines can then be
 * read on the console.
 */
package com.velroria.online.android;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import evtevia.SavedInstanceFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as the phone does, with Robolectric as the phone: mvn -q test -Dtest=Device */
@RunWith(RobolectricTestRunner.class)
public class Device {
    @Test
    public void run() {
        // This is set before anything is sent so that lines appear as they are logged.
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // This delivers all three queued broadcasts in the order they were sent.
        shadowOf(Looper.getMainLooper()).idle();

        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction().add(new SavedInstanceFragment(), "saved").commit();
        controller.get().getSupportFragmentManager().executePendingTransactions();
        // The activity is rebuilt, and its fragment manager restores the tagged fragment.
        controller.recreate();
    }
}
