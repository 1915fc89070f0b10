/*
 * Holds one layout resource id as an int constant.
 */
package app.resources3;

public final class LayoutIds {

    public static final int layout = 2131624044;
}
