/*
 * Shows a non-cancelable yes/no dialog asking whether ads may be personalised, only while
 * AdManager says no answer is stored; either button stores the choice through
 * AdManager.setPersonalizedAds.
 */
package com.custom.policy;

import android.app.Activity;
import android.app.AlertDialog;

import com.facebook.internal.AdManager;

/**
 * The consent form: asks once whether ads may be personalised and stores the answer.
 */
public class Policy {
    public static void init(Activity activity) {
        // isShowForm is false before AdManager.initSdk has set its activity, so an earlier init
        // shows nothing.
        if (!AdManager.isShowForm()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("Personalised ads")
                .setMessage("May we show you ads that are personalised to your interests?")
                .setCancelable(false)
                .setPositiveButton("Yes", (dialog, which) -> AdManager.setPersonalizedAds(true))
                .setNegativeButton("No", (dialog, which) -> AdManager.setPersonalizedAds(false))
                .show();
    }
}
