package com.welravel.digitalcontentsdk.navigation.data.messages;

/**
 * Texts of the navigation library's log and error messages, looked up by key.
 */
public interface Messages {
    String getString(String key);
}
