/*
 * Callback pair for an age-signals request: the result on success, or the exception on failure.
 */
package com.plugin.analytics;

import com.google.android.play.agesignals.AgeSignalsResult;

/**
 * Told the outcome of GoogleAgeSignalsManager.requestAgeSingle.
 */
public interface AgeSingleResultListener {
    void onSuccess(AgeSignalsResult result);

    void onFailure(Exception exception);
}
