/*
 * Dagger factory for PlayerLauncher. create returns one shared provider, held in InstanceHolder
 * and built when that class is first loaded. Each get call builds a new PlayerLauncher.
 */
package com.welravel.digitalcontent.brightcoveplayer;

public final class PlayerLauncherProvider implements dagger.internal.Factory<PlayerLauncher> {
  public static final class InstanceHolder {
    public static final PlayerLauncherProvider INSTANCE = new PlayerLauncherProvider();

    public static PlayerLauncherProvider getInstance() {
      return INSTANCE;
    }
  }

  public static PlayerLauncherProvider create() {
    return InstanceHolder.getInstance();
  }

  public static PlayerLauncher createPlayerLauncher() {
    return new PlayerLauncher();
  }

  @Override
  public PlayerLauncher get() {
    return createPlayerLauncher();
  }
}
