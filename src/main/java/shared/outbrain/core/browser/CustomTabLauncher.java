package shared.outbrain.core.browser;

import android.content.Context;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;

/**
 * Opens a page in a Custom Tab of a browser that offers them; without such a browser the fallback
 * opens it.
 */
public final class CustomTabLauncher {

    /**
     * Opens a page some other way when no browser offers Custom Tabs.
     */
    public interface Fallback {
        void openUri(Context context, Uri uri);
    }

    public static void open(Context context, CustomTabsIntent customTabsIntent, Uri uri, Fallback fallback) {
        String packageName = CustomTabsClient.getPackageName(context, null);
        if (packageName == null) {
            fallback.openUri(context, uri);
        } else {
            customTabsIntent.intent.setPackage(packageName);
            customTabsIntent.launchUrl(context, uri);
        }
    }

    private CustomTabLauncher() { }
}
