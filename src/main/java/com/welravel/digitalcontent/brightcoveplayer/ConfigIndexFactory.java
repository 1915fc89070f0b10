package com.welravel.digitalcontent.brightcoveplayer;

import androidx.lifecycle.p_2;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public abstract class ConfigIndexFactory {

  /**
   * Process-wide and null until setInstance runs; getInstance returns whatever was last set, null
   * included.
   */
  public static ConfigIndexFactory instance;

  public abstract List<String> getConfigNames();

  public abstract List<p_2> getConfigs();

  public static final Companion Companion = new Companion((l.y.d.g_2) null);

  public static final ConfigIndexFactory getInstance() {
    return instance;
  }

  public static final void setInstance(ConfigIndexFactory configIndexFactory) {
    instance = configIndexFactory;
  }

  public static final class Companion {
    public Companion() {
    }

    /**
     * The marker argument is ignored; this only delegates to the no-argument constructor.
     */
    public Companion(l.y.d.g_2 marker) {
      this();
    }

    public final ConfigIndexFactory getInstance() {
      return ConfigIndexFactory.getInstance();
    }

    public final void setInstance(@NotNull ConfigIndexFactory abstractConfigIndexFactory) {
      l.y.d.l_2.f(abstractConfigIndexFactory, "abstractConfigIndexFactory");
      ConfigIndexFactory.setInstance(abstractConfigIndexFactory);
    }
  }
}
