package com.welravel.digitalcontentsdk.navigation.data.messages;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Messages read from the resource bundle messages.properties beside this class. An unknown key
 * gives the key itself.
 */
public class MessagesResourceBundleProvider implements Messages {
    private final ResourceBundle bundle =
            ResourceBundle.getBundle("com.welravel.digitalcontentsdk.navigation.data.messages.messages");

    @Override
    public String getString(String key) {
        try {
            return bundle.getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }
}
