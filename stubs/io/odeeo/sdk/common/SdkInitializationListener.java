/* Stand-in for the Odeeo audio ad SDK: told how initialisation ended. */
package io.odeeo.sdk.common;

public interface SdkInitializationListener {
    void onInitializationFinished();

    void onInitializationFailed(int error, String exceptionError);
}
