/* Stand-in for Play Age Signals: the answer to an age signals request. */
package com.google.android.play.agesignals;

public class AgeSignalsResult {
}
