/*
 * Holds three resource id constants as raw ints, assigned once in the static initializer.
 */
package com.welravel.digitalcontent.brightcoveplayer;

public final class StringIds {
    public static final int titleRes;
    public static final int messageRes;
    public static final int buttonRes;

    static {
        titleRes = 2131624225;
        messageRes = 2131624228;
        buttonRes = 2131624229;
    }
}
