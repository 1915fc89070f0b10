/*
 * Dagger factory that returns a new DefaultThemeProvider on every get, served from a singleton
 * held in a lazily loaded nested class.
 */
package com.welravel.sportnews.common;

public final class PresenterFactory implements dagger.internal.Factory<DefaultThemeProvider> {

  private static final class SingletonHolder {
    private static final PresenterFactory INSTANCE = new PresenterFactory();
  }

  public static PresenterFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static DefaultThemeProvider createPresenter() {
    return new DefaultThemeProvider();
  }

  @Override
  public DefaultThemeProvider get() {
    return createPresenter();
  }
}
