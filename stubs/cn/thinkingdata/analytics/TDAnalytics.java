/* Stand-in for ThinkingData's tracker, which no registry here serves: writes each event to the log. */
package cn.thinkingdata.analytics;

import android.util.Log;

import org.json.JSONObject;

public class TDAnalytics {
    public static void track(String eventName, JSONObject properties) {
        Log.i("ThinkingData", eventName + " " + properties);
    }
}
