/*
 * Shows a channel list with ad rows, driven by an injected presenter that calls back through
 * EpgView. The arguments written by newInstance are read twice: initPresenter uses the channel
 * lists to build the injector and start loading, and showSchedule uses the ad settings to build
 * the list adapter. A ViewFlipper switches pages: child 1 for network or schedule errors, child 2
 * once a schedule arrives, and child 0 again when retrying while connected. Synopsis dialog state
 * lives in three fields that are saved and restored across recreation. Clicks go through
 * EpgConfig's global interceptor, deeplink and player callbacks.
 */
package app.epg.channellist

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ViewFlipper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.di.EpgChannelAdapter
import app.epg.channellist.di.EpgChannelListModule
import app.epg.channellist.di.UiComponentImpl
import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement
import com.welravel.features.epgchannellist.network.model.EPGChannel
import com.welravel.features.epgchannellist.network.model.EPGSchedule
import com.welravel.ui.MessageDialog
import com.daldelia.apps.di.CommonComponents
import com.daldelia.apps.di.GlideRequests
import com.daldelia.apps.ui.ThemeAttributes
import com.daldelia.apps.utils.AppUtils
import com.daldelia.apps.utils.ConnectivityChecker
import javax.inject.Inject

open class ChannelListFragment : Fragment(), EpgView {
    /**
     * Title, text and visibility of the synopsis dialog, saved in onSaveInstanceState and read
     * back in onViewStateRestored so that an open dialog is shown again after recreation.
     */
    private var channelTitle: String = ""
    private var synopsis: String = ""
    private var dialogVisible: Boolean = false

    @Inject
    lateinit var presenter: EpgPresenter

    @Inject
    lateinit var dataLoader: AppUtils

    @Inject
    lateinit var networkUtil: ConnectivityChecker

    @Inject
    lateinit var uiHelper: ThemeAttributes

    @Inject
    lateinit var glide: GlideRequests

    companion object Factory {
        /**
         * Packs every setting into the arguments Bundle so they survive recreation; these keys
         * must match the ones read in initPresenter and showSchedule.
         */
        fun newInstance(
            channels: ArrayList<NavigationElement>,
            disabledChannels: ArrayList<String>,
            isNow: Boolean,
            primaryAdKey: String?,
            secondaryAdKey: String?,
            primaryAdPosition: Int,
            adFrequency: Int,
            testAds: Boolean
        ): ChannelListFragment =
            ChannelListFragment().apply {
                val bundle = Bundle().apply {
                    putBoolean("IS_NOW", isNow)
                    putSerializable("channels", channels)
                    putStringArrayList("disabled_channels", disabledChannels)
                    putString("primary_ad_key", primaryAdKey)
                    putString("secondary_ad_key", secondaryAdKey)
                    putInt("ad_position", primaryAdPosition)
                    putInt("ad_frequency", adFrequency)
                    putBoolean("test_ads", testAds)
                }
                arguments = bundle
            }
    }

    private fun inflaterWithTheme(inflater: LayoutInflater, lightTheme: Int): LayoutInflater =
        inflater.cloneInContext(ContextThemeWrapper(activity, lightTheme))

    /**
     * Switches to the error page only when offline; while connected it leaves the current page as
     * it is.
     */
    private fun showNetworkError() {
        if (!networkUtil.isConnected()) {
            val viewFlipper = requireView().findViewById<ViewFlipper>(R.id.viewFlipper)
            viewFlipper.displayedChild = 1
        }
    }

    /**
     * Open, so subclasses can replace the connectivity check used by retry and by channel clicks.
     */
    open fun isNetworkAvailable(): Boolean {
        return networkUtil.isConnected()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
        // The launcher is set up here and destroyed in onDestroy, giving one init and destroy pair
        // per fragment instance; with no launcher set, both calls are skipped.
        EpgConfig.playerLauncher?.init()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection and the first load happen here, before the view exists, so presenter callbacks
        // that arrive early find view null and the view-based methods return or skip their work.
        initPresenter()
        return inflaterWithTheme(inflater, R.style.EpgLightTheme).inflate(
            R.layout.fragment_epg_channel_list, container, false
        )
    }

    open fun initPresenter() {
        @Suppress("UNCHECKED_CAST")
        val channelList = arguments?.getSerializable("channels") as? ArrayList<NavigationElement>
        val disabledList = arguments?.getStringArrayList("disabled_channels")

        val dataComponent = CommonComponents.get(context?.applicationContext)
        UiComponentImpl.builder()
            .appModule(dataComponent)
            .build()
            .createInjector(EpgChannelListModule(this, channelList, disabledList))
            .inject(this)

        // Bundle.getBoolean returns false for a missing key, so the true default applies only when
        // arguments itself is null.
        val isNow = this.arguments?.getBoolean("IS_NOW") ?: true
        presenter.load(isNow)
    }

    override fun onDestroy() {
        // The presenter is injected in onCreateView, so a fragment destroyed before its view was
        // created has no presenter to detach.
        if (::presenter.isInitialized) {
            presenter.detach()
        }
        EpgConfig.playerLauncher?.destroy()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("isDialogVisible", this.dialogVisible)
        outState.putString("channelTitle", this.channelTitle)
        outState.putString("synopsis", this.synopsis)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNetworkError()
        // The presenter is asked to retry even when offline; only the switch back to child 0
        // depends on connectivity.
        view.findViewById<Button>(R.id.retry_button).setOnClickListener {
            if (isNetworkAvailable()) {
                val viewFlipper = this@ChannelListFragment.view?.findViewById<ViewFlipper>(R.id.viewFlipper)
                viewFlipper?.displayedChild = 0
            }
            presenter.retry()
        }

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.epg_data_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // With no saved state, all three fall back to empty or false and no dialog is shown.
        channelTitle = savedInstanceState?.getString("channelTitle") ?: ""
        synopsis = savedInstanceState?.getString("synopsis") ?: ""
        dialogVisible = savedInstanceState?.getBoolean("isDialogVisible") ?: false
        if (dialogVisible) {
            showSynopsisDialog(channelTitle, synopsis)
        }
    }

    override fun refreshChannels() {
        // Redraws every row of the existing adapter and does nothing before a view or adapter
        // exists.
        val recyclerView = view?.findViewById<RecyclerView>(R.id.epg_data_recycler_view) ?: return
        recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onScheduleError(t: Throwable) {
        val viewFlipper = view?.findViewById<ViewFlipper>(R.id.viewFlipper) ?: return
        viewFlipper.displayedChild = 1
    }

    override fun showSchedule(schedule: EPGSchedule) {
        updateRecyclerPadding()

        val isNow = this.arguments?.getBoolean("IS_NOW") ?: true
        val primaryAdKey = this.arguments?.getString("primary_ad_key") ?: ""
        val secondaryAdKey = this.arguments?.getString("secondary_ad_key") ?: ""
        // As with IS_NOW, getInt returns 0 for a missing key, so the -1 fallbacks apply only when
        // arguments is null. Unset ad keys become empty strings.
        val primaryAdPosition = this.arguments?.getInt("ad_position") ?: -1

        val adFrequency = this.arguments?.getInt("ad_frequency") ?: -1
        val testAds = this.arguments?.getBoolean("test_ads") ?: false

        val viewFlipper = view?.findViewById<ViewFlipper>(R.id.viewFlipper)
        viewFlipper?.displayedChild = 2
        val recyclerView = view?.findViewById<RecyclerView>(R.id.epg_data_recycler_view)
        if (recyclerView != null) {
            // Each schedule builds a new adapter, replacing any earlier one rather than updating
            // it.
            recyclerView.adapter = EpgChannelAdapter(
                schedule.schedule,
                glide,
                this,
                recyclerView,
                isNow,
                primaryAdKey,
                secondaryAdKey,
                primaryAdPosition,
                adFrequency,
                testAds
            )
        }
    }

    override fun showSynopsis(channel: EPGChannel) {
        this.channelTitle = channel.channelTitle
        this.synopsis = channel.nowEventSynopsis
        dialogVisible = true
        showSynopsisDialog(channel.channelTitle, channel.nowEventSynopsis)
    }

    /**
     * Both the close button and any other dismissal clear dialogVisible, so a later recreation
     * does not reopen a dialog the user has closed.
     */
    private fun showSynopsisDialog(title: String, message: String) {
        MessageDialog(
            context = requireContext(),
            titleText = title,
            bodyText = message,
            topButtonText = requireContext().getString(R.string.epg_synopsis_close),
            topButtonListener = {
                dialogVisible = false
            },
            dialogDismissListener = {
                dialogVisible = false
            }
        ).also {
            it.buildDialog().show()
        }
    }

    // Centres the list on wide screens
    private fun updateRecyclerPadding() {
        val resources = resources
        val metrics = resources.displayMetrics
        if (metrics.widthPixels >= resources.getDimension(R.dimen.epg_padding_threshold_width)) {
            // Example: a 1920 px wide screen above the threshold with a 1200 px content width
            // gives (1920 - 1200) / 2 = 360 px of padding on each side. Below the threshold, the
            // padding is left unchanged.
            val padding = (metrics.widthPixels - resources.getDimension(R.dimen.epg_content_width)).toInt() / 2
            view?.findViewById<RecyclerView>(R.id.epg_data_recycler_view)?.setPadding(padding, 0, padding, 0)
        }
    }

    override fun onChannelClick(channel: EPGChannel) {
        val context = this.context ?: return
        // With no interceptor set, playback is allowed.
        val canPlay = EpgConfig.playbackInterceptor?.canPlay(
            context,
            channel,
            channel.playerType
        ) ?: true

        // If the interceptor refuses while the device is online, showNetworkError changes nothing,
        // so the click has no visible effect.
        if (canPlay && isNetworkAvailable()) {
            val playerType = channel.playerType
            // Only the exact text deeplink goes to the deeplink handler. Any other type, including
            // null, goes to the player launcher, and nothing happens if the needed handler or
            // launcher is unset.
            if (playerType == "deeplink") {
                EpgConfig.deeplinkListener?.handle(context, channel)
            } else {
                EpgConfig.playerLauncher?.launch(context, channel, channel.playerType)
            }
        } else {
            showNetworkError()
        }
    }
}
