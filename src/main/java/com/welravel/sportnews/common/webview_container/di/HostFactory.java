/*
 * Supplies the WebViewCallbacks host held by a WebViewModule to a dependency graph. get()
 * delegates to the static provideHost, which reads the module's host and rejects a null value;
 * create is a shortcut for the constructor.
 */
package com.welravel.sportnews.common.webview_container.di;

import com.welravel.sportnews.common.webview_container.WebViewCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HostFactory implements Factory<WebViewCallbacks> {
    private final WebViewModule module;

    public HostFactory(WebViewModule module) {
        this.module = module;
    }

    @Override
    public WebViewCallbacks get() {
        return provideHost(module);
    }

    public static HostFactory create(WebViewModule module) {
        return new HostFactory(module);
    }

    public static WebViewCallbacks provideHost(WebViewModule instance) {
        // If the module was built with a null host, this throws NullPointerException with this
        // message instead of handing null to the graph.
        return Preconditions.checkNotNull(instance.getHost(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
