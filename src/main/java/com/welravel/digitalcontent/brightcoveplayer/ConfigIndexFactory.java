/*
 * Abstract source of named lifecycle observers, with one process-wide instance. Subclasses supply
 * the config names and the observers. The static field, the static accessors and Companion all
 * read and write that one field, so getInstance returns null until some setInstance call. Only
 * Companion's setter rejects null.
 */
package com.welravel.digitalcontent.brightcoveplayer;

import androidx.lifecycle.LifecycleObserver;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public abstract class ConfigIndexFactory {

  public static ConfigIndexFactory instance;

  public abstract List<String> getConfigNames();

  public abstract List<LifecycleObserver> getConfigs();

  /**
   * Gives Kotlin-style access to the static instance via ConfigIndexFactory.Companion.
   */
  public static final Companion Companion = new Companion((kotlin.jvm.internal.DefaultConstructorMarker) null);

  public static final ConfigIndexFactory getInstance() {
    return instance;
  }

  public static final void setInstance(ConfigIndexFactory configIndexFactory) {
    instance = configIndexFactory;
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
    }

    public final ConfigIndexFactory getInstance() {
      return ConfigIndexFactory.getInstance();
    }

    public final void setInstance(@NotNull ConfigIndexFactory abstractConfigIndexFactory) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(abstractConfigIndexFactory, "abstractConfigIndexFactory");
      ConfigIndexFactory.setInstance(abstractConfigIndexFactory);
    }
  }
}
