package com.velroria.online.android;

import java.util.List;
import java.util.stream.Collectors;
import org.junit.Before;
import org.robolectric.shadows.ShadowLog;

/** Reads a test's monodroid logcat lines. */
public abstract class Monodroid {
    // Drops the activations of the manifest's receivers, which Robolectric creates when the app starts.
    @Before
    public void clearStartup() {
        ShadowLog.clear();
    }

    static List<String> monodroid() {
        return ShadowLog.getLogsForTag("monodroid").stream().map(log -> log.msg).collect(Collectors.toList());
    }
}
