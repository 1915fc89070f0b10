/*
 * Fills the five dependency fields of a ChannelListFragment. injectMembers resolves each of its
 * five providers once and hands the value to a static setter that writes the fragment's field
 * directly. UiComponentImpl calls the same setters one by one with values it builds itself.
 */
package app.epg.channellist;

import com.daldelia.apps.di.GlideRequests;
import com.daldelia.apps.ui.ThemeAttributes;
import com.daldelia.apps.utils.AppUtils;
import com.daldelia.apps.utils.ConnectivityChecker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UiMembersInjector implements MembersInjector<ChannelListFragment> {
  private final Provider<EpgPresenter> presenterProvider;

  private final Provider<AppUtils> dataLoaderProvider;

  private final Provider<ConnectivityChecker> networkUtilProvider;

  private final Provider<ThemeAttributes> uiHelperProvider;

  private final Provider<GlideRequests> glideProvider;

  public UiMembersInjector(Provider<EpgPresenter> presenterProvider,
      Provider<AppUtils> dataLoaderProvider, Provider<ConnectivityChecker> networkUtilProvider,
      Provider<ThemeAttributes> uiHelperProvider, Provider<GlideRequests> glideProvider) {
    this.presenterProvider = presenterProvider;
    this.dataLoaderProvider = dataLoaderProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.uiHelperProvider = uiHelperProvider;
    this.glideProvider = glideProvider;
  }

  /**
   * Each provider is resolved on every call, so whether two fragments share a presenter or a
   * GlideRequests depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(ChannelListFragment instance) {
    injectEventBus(instance, presenterProvider.get());
    injectPreferences(instance, dataLoaderProvider.get());
    injectDeviceHelper(instance, networkUtilProvider.get());
    injectDialogs(instance, uiHelperProvider.get());
    injectNavigator(instance, glideProvider.get());
  }

  /**
   * Setter names do not follow the field they write: this one sets glide, injectEventBus sets
   * presenter, injectPreferences sets dataLoader, injectDeviceHelper sets networkUtil and
   * injectDialogs sets uiHelper.
   */
  public static void injectNavigator(ChannelListFragment instance, GlideRequests glide) {
    instance.glide = glide;
  }

  public static void injectDeviceHelper(ChannelListFragment instance,
      ConnectivityChecker networkUtil) {
    instance.networkUtil = networkUtil;
  }

  public static void injectEventBus(ChannelListFragment instance, EpgPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDialogs(ChannelListFragment instance, ThemeAttributes uiHelper) {
    instance.uiHelper = uiHelper;
  }

  public static void injectPreferences(ChannelListFragment instance, AppUtils dataLoader) {
    instance.dataLoader = dataLoader;
  }
}
