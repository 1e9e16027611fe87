/*
 * Stand-in for the UNAD ad SDK's error (the SDK is not rebuilt): only its message.
 */
package com.unad.sdk.dto;

public class AdError {

    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
