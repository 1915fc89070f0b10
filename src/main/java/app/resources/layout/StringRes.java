/*
 * Holds one fixed integer identifier of a string resource.
 */
package app.resources.layout;

public final class StringRes {
    public static final int stringResId = 2131624002;
}
