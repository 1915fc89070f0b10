// Stand-in for the Sourcepoint GDPR CMP SDK's ConsentLibException (the SDK is not served): the
// error the consent library reports through its OnErrorCallback, with its message in
// consentLibErrorMessage; NoInternetConnectionException when the device has no connection.
package com.sourcepoint.gdpr_cmplibrary;

public class ConsentLibException extends Exception {

    public String consentLibErrorMessage;

    ConsentLibException(String message) {
        super(message);
        consentLibErrorMessage = message;
    }

    public static class NoInternetConnectionException extends ConsentLibException {
        public static final String description = "Error due to no internet connection";

        NoInternetConnectionException(String message) {
            super(description + ": " + message);
        }
    }
}
