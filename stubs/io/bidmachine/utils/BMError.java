/* Stand-in for the BidMachine SDK: why a load failed. */
package io.bidmachine.utils;

public class BMError {
    public static final BMError NOT_INITIALIZED = new BMError(1, "BidMachine is not initialized");

    private final int code;
    private final String message;

    public BMError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
