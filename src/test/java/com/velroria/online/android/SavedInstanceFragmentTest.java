/*
 * Hosts a SavedInstanceFragment in a FragmentActivity and checks its log. Adding the fragment logs
 * an activation and then onCreate with a null bundle. After a recreate, a new resumed instance
 * must log the same pair again. A direct onCreate call shows that the bundle reaches the log
 * unchanged.
 */
package com.velroria.online.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import evtevia.SavedInstanceFragment;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SavedInstanceFragmentTest extends Monodroid {
    static final String TYPE = "VelroRia.Online.Android.Helpers.SavedInstanceFragment, VelroRia.Online.Android";
    /**
     * The trailing space separates this text from the Arrays.toString of the arguments, for
     * example "[null]".
     */
    static final String ON_CREATE = TYPE + " GetOnCreate_Landroid_os_Bundle_Handler ";

    @Test
    public void fragmentManagerCreatesFragmentAndRecreatesItAfterRotation() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        SavedInstanceFragment fragment = new SavedInstanceFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(fragment, "saved").commit();
        // This runs the commit now, so the fragment is created and resumed before the assertions.
        controller.get().getSupportFragmentManager().executePendingTransactions();

        assertTrue(fragment.isResumed());
        // The bundle is null because the fragment is created fresh with no saved state.
        assertEquals(List.of("activate " + TYPE + " for evtevia.SavedInstanceFragment", ON_CREATE + "[null]"), monodroid());

        controller.recreate();
        SavedInstanceFragment restored = (SavedInstanceFragment) controller.get().getSupportFragmentManager().findFragmentByTag("saved");
        assertTrue(restored != fragment && restored.isResumed());
        // The log must hold at least four lines, or subList throws. The rebuilt fragment's two
        // lines must read exactly like the first pair.
        assertEquals(monodroid().subList(0, 2), monodroid().subList(2, 4));
    }

    @Test
    public void onCreateHandsItsBundleOnAsItCame() {
        Bundle state = new Bundle();
        state.putString("key", "value");
        // Calling onCreate outside a fragment manager logs only the constructor's activation at
        // index 0 and then this call.
        new SavedInstanceFragment().onCreate(state);
        // Bundle's toString gives "Bundle[{key=value}]", and the argument array adds the outer
        // brackets.
        assertEquals(ON_CREATE + "[Bundle[{key=value}]]", monodroid().get(1));
    }
}
