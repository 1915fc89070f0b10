package com.daldelia.apps.utils;

import android.text.TextUtils;

/**
 * Checks on what the user typed into a form.
 */
public class Validator {

    /**
     * True for null or "", so a missing field shows its error.
     */
    public boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }
}
