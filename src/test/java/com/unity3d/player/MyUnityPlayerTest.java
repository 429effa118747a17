/*
 * Checks, under Robolectric, that MyUnityPlayer leaves the activity's TelephonyManager with no
 * call-state listener and logs "addPhoneCallListener" under its own tag, while the stub
 * UnityPlayer built on the same activity does register one.
 */
package com.unity3d.player;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyUnityPlayerTest {
    @Test
    public void registersNoPhoneCallListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TelephonyManager telephonyManager = activity.getSystemService(TelephonyManager.class);

        new MyUnityPlayer(activity);
        // This has to be asserted before the UnityPlayer below is built, because its constructor
        // registers a listener on this same TelephonyManager.
        assertNull(shadowOf(telephonyManager).getListener());
        assertTrue(ShadowLog.getLogsForTag("MyUnityPlayer").stream().anyMatch(log -> log.msg.equals("addPhoneCallListener")));

        // The engine's own player does register one.
        new UnityPlayer(activity);
        assertNotNull(shadowOf(telephonyManager).getListener());
    }
}
