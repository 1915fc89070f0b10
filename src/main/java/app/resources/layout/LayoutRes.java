/*
 * Holds one fixed integer identifier of a layout resource.
 */
package app.resources.layout;

public final class LayoutRes {
    public static final int layoutResId = 2131427999;
}
