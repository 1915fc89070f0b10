// Stand-in for the Outbrain Android SDK's OutbrainException (the SDK is not served).
package com.outbrain.OBSDK;

public class OutbrainException extends Exception {
    public OutbrainException(String message) {
        super(message);
    }
}
