/* Stand-in for the Google Mobile Ads SDK: told what each impression earned. */
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
