/* Stand-in for the Google Mobile Ads SDK's AdMob adapter: only the key of its network extras. */
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
