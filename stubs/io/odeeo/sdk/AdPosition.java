/* Stand-in for the Odeeo audio ad SDK: where an audio icon is placed. */
package io.odeeo.sdk;

public class AdPosition {
    public enum IconPosition {
        BottomLeft
    }
}
