/* Stand-in for the Odeeo audio ad SDK: what an availability change reports. */
package io.odeeo.sdk.callbackData;

public class AdData {
}
