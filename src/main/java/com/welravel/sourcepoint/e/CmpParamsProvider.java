package com.welravel.sourcepoint.e;

import com.welravel.sourcepoint.CmpFactory;
import com.welravel.sourcepoint.interfaces.CmpParamsInterface;

public final class CmpParamsProvider implements h.c.d_2<CmpParamsInterface> {
  private final CmpModule module;

  private final k.a.a<CmpFactory> cmpFactoryProvider;

  public CmpParamsProvider(CmpModule module, k.a.a<CmpFactory> cmpFactoryProvider) {
    this.module = module;
    this.cmpFactoryProvider = cmpFactoryProvider;
  }

  @Override
  public CmpParamsInterface get() {
    // Fetches the factory first, then its params, on every get(). Params are not cached here and
    // always come from the current factory.
    return provideCmpParams(module, cmpFactoryProvider.get());
  }

  public static CmpParamsProvider create(CmpModule module, k.a.a<CmpFactory> cmpFactoryProvider) {
    return new CmpParamsProvider(module, cmpFactoryProvider);
  }

  public static CmpParamsInterface provideCmpParams(CmpModule instance, CmpFactory cmpFactory) {
    return h.c.f_2.c(instance.provideCmpParams(cmpFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
