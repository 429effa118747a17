/* Stand-in for Audience Network's settings, which no registry here serves: only the call is kept. */
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String deviceIdHash) {
    }
}
