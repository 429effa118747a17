/*
 * Tests AudioAdManager's two audio formats. Init with an SDK key and two placement ids decides
 * which of the plain and rewarded ads is ready. Showing one tracks an impression_ad event whose
 * properties are read back from the ThinkingData log tag. setUp wipes AudioAdManager's and
 * OdeeoSDK's static state so readiness does not carry from one case to the next, and rewards
 * counts listener calls.
 */
package com.plugin.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.evreNix.Statics;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import io.odeeo.sdk.OdeeoSDK;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudioAdManagerTest {
    private Activity activity;
    private int rewards;

    @Before
    public void setUp() throws IllegalAccessException {
        Statics.reset(AudioAdManager.class, OdeeoSDK.class);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The properties of the last event tracked, which the ThinkingData stand-in logs. */
    private static JSONObject lastEvent(String eventName) throws JSONException {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ThinkingData");
        // Only the newest entry is checked; an empty log here throws rather than failing an
        // assertion.
        String last = logs.get(logs.size() - 1).msg;
        assertTrue(last.startsWith(eventName + " "));
        // The message is the event name, one space, then the JSON properties, so the JSON starts
        // right after that space.
        return new JSONObject(last.substring(eventName.length() + 1));
    }

    @Test
    public void audioAdShowsAndTracksItsImpression() throws JSONException {
        AudioAdManager.init(activity, "app-key", "audio-1", "");
        assertTrue(AudioAdManager.isReady());
        assertFalse(AudioAdManager.isRewardReady());
        AudioAdManager.showAd(10, 20);

        JSONObject event = lastEvent("impression_ad");
        // type and sdk_ad_type carry the same code, as do channel and sdk_ad_source; tf_adId is
        // the placement id passed to init.
        assertEquals("a9", event.getString("type"));
        assertEquals("a9", event.getString("sdk_ad_type"));
        assertEquals("odeeo", event.getString("channel"));
        assertEquals("odeeo", event.getString("sdk_ad_source"));
        assertEquals("audio-1", event.getString("tf_adId"));
        // The stand-in pays 0.002 an impression.
        assertEquals(2.0, event.getDouble("sdk_ad_price"), 1e-9);
        AudioAdManager.closeAd();
    }

    @Test
    public void rewardedAudioAdPaysTheListener() throws JSONException {
        // An empty audio placement with a non-empty reward placement makes only the rewarded ad
        // ready.
        AudioAdManager.init(activity, "app-key", "", "reward-1");
        assertFalse(AudioAdManager.isReady());
        assertTrue(AudioAdManager.isRewardReady());
        AudioAdManager.showRewardAd(0, 0, new AudioAdListener() {
            @Override
            public void onRewarded() {
                rewards++;
            }
        });
        // The reward arrives during showRewardAd itself, so it is already counted when the call
        // returns.
        assertEquals(1, rewards);
        assertEquals("a10", lastEvent("impression_ad").getString("type"));
        AudioAdManager.closeRewardAd();
    }

    @Test
    public void emptySdkKeyNeverInitialises() {
        // With an empty key neither format becomes ready, even though both placement ids are set.
        AudioAdManager.init(activity, "", "audio-1", "reward-1");
        assertFalse(AudioAdManager.isReady());
        assertFalse(AudioAdManager.isRewardReady());
    }
}
