/*
 * Shows one sports standings table, loaded by an injected presenter, as a swipe-refreshable list
 * with a header, or as one of several error screens held in a flipper. onCreateView reads the URL,
 * name and ad unit from the arguments, builds the tables dependency graph with this fragment as
 * the view, then binds the views; onViewCreated wires the adapter, styles the layout and loads a
 * banner when an ad unit is given. The presenter reports back through the show* methods. Swipe
 * refresh, the reconnect button and onReady while the bad-data screen is showing all go through
 * retry. Pause and resume are passed on to the presenter.
 */
package com.welravel.sportnews.feature.tables

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.content.ContextCompat
import androidx.percentlayout.widget.PercentRelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.config.ServerSettings
import app.di.FlavourComponentResolver
import app.sport.video.consent.events.EventManager
import app.ui.view.extensions.gone
import app.ui.view.extensions.visible
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement
import com.welravel.sportnews.feature.article_list.adapter.BannerAdFactory
import com.welravel.sportnews.feature.tables.di.TablesModule
import com.welravel.sportnews.feature.tables.network.models.TableRow
import com.welravel.sportnews.feature.tables.network.models.standings.Header
import com.google.android.gms.ads.AdSize
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.daldelia.apps.ui.BaseFragment
import com.daldelia.apps.ui.popup.ErrorPopup
import com.daldelia.apps.ui.error.OnRefreshListener
import de.sky.sportnews.R
import javax.inject.Inject

class TableFragment : BaseFragment(), TableView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.loading_progress_bar)
    lateinit var loadingProgressBar: ProgressBar
    @BindView(R.id.swipeRefreshLayoutTables)
    lateinit var swipeRefreshLayoutTables: SwipeRefreshLayout
    /**
     * Stub for the column header row; showHeaders inflates it at most once.
     */
    @BindView(R.id.table_header)
    lateinit var tableHeader: ViewStub
    @BindView(R.id.table_recycler_view)
    lateinit var tableRecyclerView: RecyclerView
    /**
     * Children are chosen by index: 0 is restored by retry, 1 is the error screen, 2 is table
     * unavailable and 3 is bad data, which onReady checks for.
     */
    @BindView(R.id.error_screen_flipper)
    lateinit var errorScreens: ViewFlipper
    @BindView(R.id.bad_data_subheading)
    lateinit var badDataSubheading: TextView
    @BindView(R.id.ad_container)
    lateinit var adContainer: FrameLayout
    @BindView(R.id.adWithLabel)
    lateinit var adWithLabel: LinearLayout

    @Inject
    lateinit var dfpAdManager: BannerAdFactory

    @Inject
    lateinit var presenter: TablePresenter

    @Inject
    lateinit var errorPopup: ErrorPopup

    @Inject
    lateinit var tableAdapter: TableRowAdapter

    @Inject
    lateinit var tableViewHelper: StandingsCellInflater

    @Inject
    lateinit var analytics: EventManager

    /**
     * Set in onCreateView, and empty when the argument is missing; used only for accessibility
     * descriptions.
     */
    private lateinit var tableName: String
    /**
     * A null value means no banner is created and the ad label row is hidden.
     */
    private var adUnitId: String? = null
    /**
     * Kept so that retry can dismiss it; null while no snackbar is held.
     */
    private var errorSnackbar: Snackbar? = null

    /**
     * Shows flipper child 3, which onReady treats as a cue to reload. The table parts are hidden
     * and the refresh spinner is stopped.
     */
    override fun showBadData() {
        errorScreens.visibility = VISIBLE
        errorScreens.displayedChild = 3
        tableHeader.visibility = GONE
        tableRecyclerView.visibility = GONE
        swipeRefreshLayoutTables.visibility = GONE
        swipeRefreshLayoutTables.isRefreshing = false
    }

    override fun showError() {
        errorScreens.visibility = VISIBLE
        errorScreens.displayedChild = 1
        tableHeader.visibility = GONE
        tableRecyclerView.visibility = GONE
        swipeRefreshLayoutTables.visibility = GONE
        swipeRefreshLayoutTables.isRefreshing = false
    }

    override fun showTableUnavailable() {
        errorScreens.visibility = VISIBLE
        errorScreens.displayedChild = 2
        tableHeader.visibility = GONE
        tableRecyclerView.visibility = GONE
        swipeRefreshLayoutTables.visibility = GONE
        swipeRefreshLayoutTables.isRefreshing = false
    }

    /**
     * Replaces all rows and redraws the whole list, then hides the error flipper and stops the
     * spinner.
     */
    override fun showTable(tableRows: List<TableRow>) {
        errorScreens.visibility = GONE
        swipeRefreshLayoutTables.visibility = VISIBLE
        tableHeader.visibility = VISIBLE
        tableRecyclerView.visibility = VISIBLE
        tableAdapter.setRows(tableRows)
        tableAdapter.notifyDataSetChanged()
        swipeRefreshLayoutTables.isRefreshing = false
    }

    /**
     * Leaves the current content in place and hands the listener to the snackbar. The snackbar is
     * stored so that the next retry can dismiss it.
     */
    override fun showRetry(onRefreshListener: OnRefreshListener) {
        swipeRefreshLayoutTables.isRefreshing = false
        errorSnackbar = errorPopup.createSnackbar(onRefreshListener)
    }

    /**
     * Restores the list and hides the errors without touching the adapter, so the rows already
     * shown stay on screen.
     */
    override fun showUnchanged() {
        swipeRefreshLayoutTables.visibility = VISIBLE
        errorScreens.visibility = GONE
        swipeRefreshLayoutTables.isRefreshing = false
    }

    override fun onRefresh() {
        retry()
    }

    /**
     * The banner view is added to the container before loading starts. The labelled wrapper is
     * shown only when the ad loads and is hidden when it fails.
     */
    private fun showAd(unitId: String) {
        val adSize = AdSize.BANNER
        val adView = dfpAdManager.createBannerAd(unitId, adSize)
        adContainer.addView(adView)
        val onAdShown = { adWithLabel.visible() }
        val onAdError = { adWithLabel.gone() }
        dfpAdManager.loadBannerAd(adView, onAdShown, onAdError)
    }

    /**
     * Clears any retry snackbar and resets the flipper to child 0 before asking the presenter for
     * a reload; the true argument is passed on to loadData.
     */
    private fun retry() {
        dismissSnackbar()
        errorScreens.displayedChild = 0
        presenter.loadData(true)
    }

    /**
     * Dismisses the snackbar and clears the reference, so a second call does nothing.
     */
    private fun dismissSnackbar() {
        errorSnackbar?.let {
            it.dismiss()
            errorSnackbar = null
        }
    }

    private fun setBadDataText() {
        val tableTitle = getString(R.string.bad_data_table_description)
        val tableDescription = getString(R.string.bad_data_msg)
        // replace swaps every "{content_name}" placeholder in the message for the table
        // description.
        var string = tableDescription.replace("{content_name}", tableTitle)
        badDataSubheading.text = string
    }

    private fun tintProgressBar() {
        // The null check skips tinting when the bar has no indeterminate drawable. SRC_ATOP
        // colours only the drawable's drawn pixels.
        if (loadingProgressBar.indeterminateDrawable != null)
            loadingProgressBar.indeterminateDrawable
                    .setColorFilter(ContextCompat.getColor(requireContext(),
                            R.color.progress_bar),
                            PorterDuff.Mode.SRC_ATOP)
    }

    // Centres the header and rows on screens wider than the grid minimum
    private fun applyGridMargins() {
        val displayMetrics = resources.displayMetrics
        val minGridDeviceMetrics = resources.getDimension(R.dimen.news_grid_min_device_width)
        val minGridWidthMetrics = resources.getDimension(R.dimen.news_grid_width)
        // Computed before the width check and cut to an int before halving. For example, a screen
        // 1440 px wide with a 1000 px grid gives (1440 - 1000) / 2 = 220 px on each side.
        val gridMarginHorizontal = ((displayMetrics.widthPixels - minGridWidthMetrics).toInt() / 2)
        if (displayMetrics.widthPixels >= minGridDeviceMetrics) {
            val params = ViewGroup.MarginLayoutParams(tableHeader.layoutParams)
            params.setMargins(gridMarginHorizontal, 0, gridMarginHorizontal, 0)
            // The header takes margins, wrapped as AppBarLayout params, while the list uses
            // padding, so both stay in line with the grid.
            tableHeader.layoutParams = AppBarLayout.LayoutParams(params)
            tableRecyclerView.setPadding(gridMarginHorizontal, 0, gridMarginHorizontal, 0)
        }
    }

    override fun showHeaders(headerViewResID: Int, headers: List<Header>?) {
        // A layout resource of 0 means the stub has not been inflated yet. Because a ViewStub
        // inflates only once, later calls change nothing and the first header layout is kept.
        if (tableHeader.layoutResource == 0) {
            tableHeader.layoutResource = headerViewResID
            val headerView = tableHeader.inflate()
            if (headers != null && headers.isNotEmpty()) {
                // The inflated root is cast to PercentRelativeLayout and emptied, so the columns
                // are rebuilt from the header list.
                val layout = headerView as PercentRelativeLayout
                layout.removeAllViews()
                // Width share of each column after the first two
                val name_width = 48
                var default_cols = headers.size - 2
                // Integer division comes first. For example, 6 headers give 4 columns, 48 / 4 =
                // 12, so 0.12 each; 5 columns give 48 / 5 = 9, so 0.09 each.
                var percentage = (name_width / default_cols) * 0.01f
                headers.forEachIndexed { index, header ->
                    when (index) {
                        // Column 0 shows the short name and column 1 gets both the long and short
                        // names; every later column is centred at the shared percentage. A divider
                        // is added after all of them.
                        0 -> tableViewHelper.inflateText(context, layout, index, header.shortName)
                        1 -> tableViewHelper.inflateMultiLengthText(context,
                                layout,
                                index,
                                header.longName,
                                header.shortName,
                                false)
                        else -> tableViewHelper.inflateCenteredText(context,
                                layout,
                                index,
                                header.shortName,
                                percentage,
                                false)
                    }
                }
                tableViewHelper.inflateDivider(context, layout)
            }
        }
    }

    override fun onReady() {
        super.onReady()
        // The isInitialized check keeps this from reading the flipper before ButterKnife has bound
        // it. A reload starts here only when the bad-data screen is showing.
        if (::errorScreens.isInitialized && errorScreens.displayedChild == 3) retry()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // requireArguments throws if the fragment was built without arguments, so it should be
        // created through the Factory.
        adUnitId = requireArguments().getString("ad_unit_id")
        // The feed goes to the server the `sportnews.server` setting names, if any.
        val tableUrl = requireArguments().getString("table_url")?.let(ServerSettings::rewrite)
        tableName = requireArguments().getString("table_name") ?: ""

        // The hosting activity is cast to ErrorPopup, so it must implement it. tableUrl may be
        // null when no URL argument was given.
        FlavourComponentResolver.resolveComponent(requireContext().applicationContext)
                .plusTables(TablesModule(requireActivity(),
                        requireActivity() as ErrorPopup,
                        this,
                        tableUrl)).inject(this)

        val view = inflater.inflate(R.layout.fragment_table, container, false)
        // Fills the @BindView fields. It must come before the listener and content descriptions
        // below, which use those fields.
        ButterKnife.bind(this, view)
        swipeRefreshLayoutTables.setOnRefreshListener(this)
        swipeRefreshLayoutTables.contentDescription = "Refreshable $tableName"
        tableRecyclerView.contentDescription = tableName
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tableRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        tableRecyclerView.adapter = tableAdapter
        // The list starts empty until the presenter calls showTable.
        tableAdapter.setRows(emptyList())
        setBadDataText()
        tintProgressBar()
        applyGridMargins()
        // When no ad unit was given, the ad label row is hidden instead.
        if (adUnitId != null) {
            showAd(adUnitId!!)
        } else {
            adWithLabel.gone()
        }
    }

    @OnClick(R.id.reconnectButton)
    fun onReconnectButtonClick() {
        retry()
    }

    override fun onPause() {
        super.onPause()
        // Pausing is reported to the presenter as onAction.
        presenter.onAction()
    }

    override fun onResume() {
        super.onResume()
        // Resuming is reported to the presenter as onDismiss.
        presenter.onDismiss()
    }

    companion object Factory {

        /**
         * Writes into the caller's bundle and uses it as the arguments. The keys match those read
         * in onCreateView; nav_element and sport are stored but not read here.
         */
        fun create(element: NavigationElement, bundle: Bundle): TableFragment {
            val fragment = TableFragment()

            bundle.putSerializable("nav_element", element)
            bundle.putString("table_url", element.link)
            bundle.putString("sport", element.parent.tag)
            bundle.putString("table_name", element.title)
            bundle.putString("ad_unit_id",
                    element.getAttribute("inlineBannerKey"))
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Builds a fresh bundle. url and adUnitId may be null, which leaves tableUrl null and
         * shows no banner.
         */
        fun createForUrl(url: String?, title: String, adUnitId: String?): TableFragment {
            val fragment = TableFragment()

            val bundle = Bundle()
            bundle.putString("table_url", url)
            bundle.putString("ad_unit_id", adUnitId)
            bundle.putString("table_name", title)

            fragment.arguments = bundle
            return fragment
        }
    }

}
