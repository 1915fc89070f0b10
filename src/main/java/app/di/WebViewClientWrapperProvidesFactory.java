/*
 * Supplies a WebViewClientWrapper from SportNewsModule. There are no dependencies, so only the
 * module is stored. get() calls provideWebViewClientWrapper, which asks the module for a wrapper
 * and rejects a null result.
 */
package app.di;

import com.welravel.sportnews.utils.WebViewClientWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebViewClientWrapperProvidesFactory implements Factory<WebViewClientWrapper> {
    private final SportNewsModule module;

    public WebViewClientWrapperProvidesFactory(SportNewsModule sportNewsModule) {
        this.module = sportNewsModule;
    }

    public static WebViewClientWrapperProvidesFactory create(SportNewsModule sportNewsModule) {
        return new WebViewClientWrapperProvidesFactory(sportNewsModule);
    }

    /**
     * The module method is protected and can be reached here because both classes are in the
     * app.di package. It creates a new wrapper on each call.
     */
    public static WebViewClientWrapper provideWebViewClientWrapper(SportNewsModule sportNewsModule) {
        WebViewClientWrapper webViewClientWrapper = sportNewsModule.provideWebViewClientWrapper();
        Preconditions.checkNotNull(webViewClientWrapper, "Cannot return null from a non-@Nullable @Provides method");
        return webViewClientWrapper;
    }

    @Override
    public WebViewClientWrapper get() {
        return provideWebViewClientWrapper(this.module);
    }
}
