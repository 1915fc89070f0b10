/*
 * Constants that alias the R string resource ids for the error, success, loading and retry-button
 * messages.
 */
package app.resources;

public final class StringIds {
    public static final int errorMessageResId = R.string.error_message;
    public static final int successMessageResId = R.string.success_message;
    public static final int loadingMessageResId = R.string.loading_message;
    public static final int retryMessageResId = R.string.retry_button_message;
}
