/*
 * Supplies a MapViewModelFactory to Dagger: get pulls the class-to-provider map from the held
 * provider and wraps it in a new factory. The static create and newInstance let generated code
 * build this provider, or the factory itself, without a provider in between.
 */
package com.welravel.digitalcontent.brightcoveplayer.viewmodel2;

import app.viewmodel.factory.MapViewModelFactory;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryProvider
    implements Factory<MapViewModelFactory> {
  public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders;

  public ViewModelFactoryProvider(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders) {
    this.viewModelProviders = viewModelProviders;
  }

  @Override
  public MapViewModelFactory get() {
    // The map is fetched again on every call, so each get returns a separate factory over whatever
    // map the provider yields at that moment.
    return newInstance(viewModelProviders.get());
  }

  public static ViewModelFactoryProvider create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders) {
    return new ViewModelFactoryProvider(viewModelProviders);
  }

  public static MapViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders) {
    return new MapViewModelFactory(viewModelProviders);
  }
}
