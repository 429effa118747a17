package com.facebook.internal;

/**
 * The type of the debug config constant listener, which SDKConfig does not keep.
 */
public interface m4 {
}
