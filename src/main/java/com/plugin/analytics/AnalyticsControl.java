package com.plugin.analytics;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import cn.thinkingdata.analytics.TDAnalytics;

/**
 * Sends the SDK's analytics events to ThinkingData.
 */
public class AnalyticsControl {
    /**
     * Tracks the event with each entry of data as a property.
     */
    public static void sendThinkingDataEvent(String eventName, Bundle data) {
        JSONObject properties = new JSONObject();
        for (String key : data.keySet()) {
            try {
                properties.put(key, data.get(key));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        TDAnalytics.track(eventName, properties);
    }
}
