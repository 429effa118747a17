/* Stand-in for Play Age Signals, which no registry here serves: why an age signals request failed. */
package com.google.android.play.agesignals;

public class AgeSignalsException extends Exception {
    public AgeSignalsException(String message) {
        super(message);
    }
}
