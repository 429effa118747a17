/* Stand-in for the BidMachine SDK: told when initialisation has finished. */
package io.bidmachine;

public interface InitializationCallback {
    void onInitialized();
}
