/*
 * Stand-in for Play Age Signals: the real manager answers through the Play Store, which is absent
 * here, so its task always fails with an AgeSignalsException.
 */
package com.google.android.play.agesignals;

import android.content.Context;

import com.google.android.gms.tasks.Tasks;

public final class AgeSignalsManagerFactory {
    public static AgeSignalsManager create(Context context) {
        return request -> Tasks.forException(new AgeSignalsException("Play Store not found"));
    }
}
