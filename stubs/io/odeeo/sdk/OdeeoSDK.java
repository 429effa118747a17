/*
 * Stand-in for the Odeeo audio ad SDK, which no registry here serves: initialising with an empty
 * app key fails, any other finishes at once; pause and resume are written to the log.
 */
package io.odeeo.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import io.odeeo.sdk.common.SdkInitializationListener;

public class OdeeoSDK {
    private static SdkInitializationListener initializationListener;
    private static boolean initialized;

    public static void setOnInitializationListener(SdkInitializationListener listener) {
        initializationListener = listener;
    }

    public static void initialize(Context context, String appKey) {
        initialized = !TextUtils.isEmpty(appKey);
        if (initializationListener == null) {
            return;
        }
        if (initialized) {
            initializationListener.onInitializationFinished();
        } else {
            initializationListener.onInitializationFailed(1, "Invalid app key");
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void onResume() {
        Log.i("Odeeo", "resumed");
    }

    public static void onPause() {
        Log.i("Odeeo", "paused");
    }
}
