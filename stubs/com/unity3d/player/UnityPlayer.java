/*
 * Stand-in for the Unity engine, which is not rebuilt here: the player's view, which renders
 * nothing. Like the engine's, its constructors register a call-state listener with
 * TelephonyManager through addPhoneCallListener().
 */
package com.unity3d.player;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public UnityPlayer(Context context) {
        this(context, null);
    }

    public UnityPlayer(Context context, IUnityPlayerLifecycleEvents events) {
        super(context);
        addPhoneCallListener();
    }

    protected void addPhoneCallListener() {
        TelephonyManager telephonyManager = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
        telephonyManager.listen(new PhoneStateListener(), PhoneStateListener.LISTEN_CALL_STATE);
    }
}
