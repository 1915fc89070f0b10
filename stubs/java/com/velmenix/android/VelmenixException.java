// Stand-in for the bundled player SDK's error (com.velmenix.android): a code and a message.
package com.velmenix.android;

public class VelmenixException extends Exception {
    public enum Code {
        ERROR_AUTHORIZATION_FAILED,
        ERROR_AUTHORIZATION_INVALID,
        ERROR_CONTENT_TREE_INVALID,
        ERROR_PLAYBACK_FAILED,
        ERROR_INTERNAL_ANDROID,
        ERROR_UNKNOWN
    }

    private final Code code;

    public VelmenixException(Code code, String message) {
        super(message);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }

    @Override
    public String toString() {
        return code + ": " + getMessage();
    }
}
