/*
 * Subclasses UnityPlayer, keeping its construction as is and replacing the phone call listener
 * hook with a single log line.
 */
package com.unity3d.player;

import android.content.Context;
import android.util.Log;

public class MyUnityPlayer extends UnityPlayer {

    public MyUnityPlayer(Context context) {
        super(context);
    }

    /**
     * Passes the lifecycle event receiver straight to the parent constructor.
     */
    public MyUnityPlayer(Context context, IUnityPlayerLifecycleEvents events) {
        super(context, events);
    }

    // Only logs instead of registering a phone call listener.
    protected void addPhoneCallListener() {
        Log.i("MyUnityPlayer","addPhoneCallListener");
    }

}
