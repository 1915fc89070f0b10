/*
 * Shows Outbrain recommendations as a footer of paid and organic sections, each introduced by a
 * header. loadAd asks an OutbrainFooterLoader, built with this view as its OutbrainFooter, to
 * fetch ads for a page URL; the loader's callback then calls setRecommendations on success or hide
 * on failure. setRecommendations splits the items by isPaid, fills the section views in a fixed
 * order, sets the headers, and makes the footer visible when any section got content. Slot choice
 * differs between tablets and phones, and every view lookup goes through findCachedView. After
 * hide or resetState, loadAd does nothing.
 */
package com.welravel.outbrain_module.smartfooter

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.welravel.outbrain_module.R
import com.welravel.outbrain_module.common.OutbrainDrawerAdClickListener
import com.welravel.outbrain_module.common.OutbrainImageLoader
import com.welravel.outbrain_module.common.OutbrainLogoClickListener
import com.welravel.outbrain_module.smartfooter.views.BigPaidView
import com.welravel.outbrain_module.smartfooter.views.OrganicView
import com.welravel.outbrain_module.smartfooter.views.PaidView
import com.outbrain.OBSDK.Viewability.OBTextView
import com.daldelia.apps.utils.AppUtils
import com.outbrain.OBSDK.Entities.OBRecommendation
import com.outbrain.OBSDK.Outbrain

class OutbrainSmartFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), OutbrainFooter {
    /**
     * isTablet from AppUtils decides which slot layout the setup methods fill.
     */
    private val deviceInfo: AppUtils = AppUtils(context)

    /**
     * Starts true; hide and resetState set it false and nothing here sets it back, so loadAd stays
     * a no-op from then on.
     */
    private var footerActive = true
    /**
     * Read from the OutbrainWidget maxItems attribute in init; it is -1 when the attribute is
     * absent, which OutbrainFooterLoader treats as unset.
     */
    private var maxItems: Int = 0
    /**
     * Handed to every slot view; by default it sends clicks through callback to
     * footerClickListener, and setListener can replace it or set it to null.
     */
    private var listener: ((OBRecommendation) -> Unit)? = { callback(it) }
    /**
     * Fetches recommendations for loadAd and reports the outcome back to this view through its
     * OutbrainFooter methods.
     */
    private var clickTracker: OutbrainFooterLoader? = OutbrainFooterLoader(this)
    
    private var logoClickListener: OutbrainLogoClickListener? = null
    private var footerClickListener: OutbrainDrawerAdClickListener? = null
    private var widgetId: String? = null
    private var imageHandler: OutbrainImageLoader? = null
    /**
     * Created lazily by findCachedView; it maps view ids to views found under this layout.
     */
    private var viewCache: HashMap<Int, View?>? = null

    init {
        orientation = VERTICAL
        // Attributes are read before inflating, and the TypedArray has to be recycled once
        // widgetId and maxItems are taken from it.
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.OutbrainWidget,
            0, 0
        )
        widgetId = a.getString(R.styleable.OutbrainWidget_widgetId)

        maxItems = a.getInteger(R.styleable.OutbrainWidget_maxItems, -1)
        a.recycle()
        // Inflates the footer layout into this LinearLayout, so the ids used by the setup methods
        // resolve under this view.
        inflate(context, R.layout.outbrain_footer_layout, this)
        // Stays hidden until setRecommendations fills at least one section.
        visibility = INVISIBLE
    }

    /**
     * Only stops future loads; it does not change visibility or clear slots that are already
     * filled.
     */
    fun resetState() {
        footerActive = false
    }

    private fun reportOrganicClick(ad: OBRecommendation) {
        // Both click paths resolve the URL with Outbrain.getUrl; the listener call is skipped when
        // no footer click listener is set.
        val url = Outbrain.getUrl(ad)
        footerClickListener?.onAdClicked(ad, url)
    }

    private fun reportPaidClick(ad: OBRecommendation) {
        val url = Outbrain.getUrl(ad)
        footerClickListener?.onAdOpened(ad, url)
    }

    /**
     * When isPaid is true the click goes to onAdOpened, otherwise to onAdClicked.
     */
    private fun callback(ad: OBRecommendation) {
        if (ad.isPaid) reportPaidClick(ad) else reportOrganicClick(ad)
    }

    private fun setupOrganicTop(ads: List<OBRecommendation>): Boolean {
        // Organic items 0 and 1 fill the top pair, and a slot view missing from the layout counts
        // as false.
        val organicView1 = findCachedView(R.id.organic_1) as OrganicView?
        val organic1 = organicView1?.setRecommendation(ads.getOrNull(0), listener, imageHandler) ?: false

        val organicView2 = findCachedView(R.id.organic_2) as OrganicView?
        val organic2 = organicView2?.setRecommendation(ads.getOrNull(1), listener, imageHandler) ?: false
        // Only the first slot of the pair is filled: keep its space on tablets and in landscape, drop it otherwise
        if (organic1 && !organic2) {
            if (deviceInfo.isTablet) {
                (findCachedView(R.id.organic_2) as OrganicView).visibility = View.INVISIBLE
            } else {
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    (findCachedView(R.id.organic_2) as OrganicView).visibility = View.INVISIBLE
                } else {
                    (findCachedView(R.id.organic_2) as OrganicView).visibility = View.GONE
                }
            }
        }
        // Example: a single organic item fills only organic_1, so this returns true and, on a
        // phone in portrait, organic_2 is gone.
        return organic1 || organic2
    }

    private fun setupOrganicBottom(ads: List<OBRecommendation>): Boolean {
        // Organic items 2 and 3 go to the bottom pair, so with two or fewer organic items both
        // views are given null.
        val organicView3 = findCachedView(R.id.organic_3) as OrganicView?
        val organic1 = organicView3?.setRecommendation(ads.getOrNull(2), listener, imageHandler) ?: false
        val organicView4 = findCachedView(R.id.organic_4) as OrganicView?
        val organic2 = organicView4?.setRecommendation(ads.getOrNull(3), listener, imageHandler) ?: false
        // Only the first slot of the pair is filled: keep its space on tablets and in landscape, drop it otherwise
        if (organic1 && !organic2) {
            if (deviceInfo.isTablet) {
                (findCachedView(R.id.organic_4) as OrganicView).visibility = View.INVISIBLE
            } else {
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    (findCachedView(R.id.organic_4) as OrganicView).visibility = View.INVISIBLE
                } else {
                    (findCachedView(R.id.organic_4) as OrganicView).visibility = View.GONE
                }
            }
        }
        return organic1 || organic2
    }

    private fun setupPaidAds(paidAds: List<OBRecommendation>): Boolean {
        // On tablets, paid items 0 to 8 fill nine small slots in three groups of three; in each
        // group only the first slot's setUp call leaves out View.INVISIBLE.
        if (deviceInfo.isTablet) {
            val paidView1 = findCachedView(R.id.small_ad_1) as PaidView?
            val paid1 = paidView1?.setUp(paidAds.getOrNull(0), listener, imageHandler) ?: false
            val paidView2 = findCachedView(R.id.small_ad_2) as PaidView?
            val paid2 = paidView2?.setUp(paidAds.getOrNull(1), listener, imageHandler, View.INVISIBLE) ?: false
            val paidView3 = findCachedView(R.id.small_ad_3) as PaidView?
            val paid3 = paidView3?.setUp(paidAds.getOrNull(2), listener, imageHandler, View.INVISIBLE) ?: false
            // When no slot in a group is filled, that group's third slot is removed from layout.
            if (!paid1 && !paid2 && !paid3) {
                (findCachedView(R.id.small_ad_3) as PaidView?)?.visibility = View.GONE
            }
            val paidView4 = findCachedView(R.id.small_ad_4) as PaidView?
            val paid4 = paidView4?.setUp(paidAds.getOrNull(3), listener, imageHandler) ?: false
            val paidView5 = findCachedView(R.id.small_ad_5) as PaidView?
            val paid5 = paidView5?.setUp(paidAds.getOrNull(4), listener, imageHandler, View.INVISIBLE) ?: false
            val paidView6 = findCachedView(R.id.small_ad_6) as PaidView?
            val paid6 = paidView6?.setUp(paidAds.getOrNull(5), listener, imageHandler, View.INVISIBLE) ?: false
            if (!paid4 && !paid5 && !paid6) {
                (findCachedView(R.id.small_ad_6) as PaidView?)?.visibility = View.GONE
            }
            val paidView7 = findCachedView(R.id.small_ad_7) as? PaidView
            val paid7 = paidView7?.setUp(paidAds.getOrNull(6), listener, imageHandler) ?: false
            val paidView8 = findCachedView(R.id.small_ad_8) as? PaidView
            val paid8 = paidView8?.setUp(paidAds.getOrNull(7), listener, imageHandler, View.INVISIBLE) ?: false
            val paidView9 = findCachedView(R.id.small_ad_9) as PaidView?
            val paid9 = paidView9?.setUp(paidAds.getOrNull(8), listener, imageHandler, View.INVISIBLE) ?: false
            // For the last group, the enclosing linearLayout3 container is removed as well.
            if (!paid7 && !paid8 && !paid9) {
                (findCachedView(R.id.linearLayout3) as LinearLayout).visibility = View.GONE
                (findCachedView(R.id.small_ad_9) as PaidView?)?.visibility = View.GONE
            }
            return paid1 || paid2 || paid3 || paid4 || paid5 || paid6 || paid7 || paid8 || paid9
        }
        // On phones, paid items 0 to 5 fill six slots in pairs; items 6 and 7 are placed by
        // setupBigPaidTop and setupBigPaidBottom instead.
        val paidView1 = findCachedView(R.id.small_ad_1) as PaidView?
        val paid1 = paidView1?.setUp(paidAds.getOrNull(0), listener, imageHandler) ?: false
        val paidView2 = findCachedView(R.id.small_ad_2) as PaidView?
        val paid2 = paidView2?.setUp(paidAds.getOrNull(1), listener, imageHandler, View.INVISIBLE) ?: false
        // If neither slot of a pair is filled, the second one is removed from layout.
        if (!paid1 && !paid2) {
            (findCachedView(R.id.small_ad_2) as PaidView?)?.visibility = View.GONE
        }
        val paidView3 = findCachedView(R.id.small_ad_3) as PaidView?
        val paid3 = paidView3?.setUp(paidAds.getOrNull(2), listener, imageHandler) ?: false
        val paidView4 = findCachedView(R.id.small_ad_4) as PaidView?
        val paid4 = paidView4?.setUp(paidAds.getOrNull(3), listener, imageHandler, View.INVISIBLE) ?: false
        if (!paid3 && !paid4) {
            (findCachedView(R.id.small_ad_4) as PaidView?)?.visibility = View.GONE
        }
        val paidView5 = findCachedView(R.id.small_ad_5) as PaidView?
        val paid5 = paidView5?.setUp(paidAds.getOrNull(4), listener, imageHandler) ?: false
        val paidView6 = findCachedView(R.id.small_ad_6) as PaidView?
        val paid6 = paidView6?.setUp(paidAds.getOrNull(5), listener, imageHandler, View.INVISIBLE) ?: false
        if (!paid5 && !paid6) {
            (findCachedView(R.id.small_ad_6) as PaidView?)?.visibility = View.GONE
        }
        return paid1 || paid2 || paid3 || paid4 || paid5 || paid6
    }

    private fun setupBigPaidTop(paidAds: List<OBRecommendation>): Boolean {
        // Tablets show paid item 9 in a larger view. Phones reuse small_ad_7 for paid item 6, a
        // slot that setupPaidAds already fills on tablets.
        return if (deviceInfo.isTablet) {
            val bigPaidView1 = findCachedView(R.id.medium_ad_1) as BigPaidView?
            bigPaidView1?.setUp(paidAds.getOrNull(9), listener, imageHandler) ?: false
        } else {
            val paidView = findCachedView(R.id.small_ad_7) as? PaidView
            paidView?.setUp(paidAds.getOrNull(6), listener, imageHandler) ?: false
        }
    }

    private fun setupBigPaidBottom(paidAds: List<OBRecommendation>): Boolean {
        // Same split as the top: tablets put paid item 10 into medium_ad_2, and phones put item 7
        // into small_ad_8.
        return if (deviceInfo.isTablet) {
            val bigPaidView2 = findCachedView(R.id.medium_ad_2) as BigPaidView?
            bigPaidView2?.setUp(paidAds.getOrNull(10), listener, imageHandler) ?: false
        } else {
            val paidView = findCachedView(R.id.small_ad_8) as? PaidView
            paidView?.setUp(paidAds.getOrNull(7), listener, imageHandler) ?: false
        }
    }

    /**
     * Called by the loader when a fetch fails; it removes the footer from layout and blocks later
     * loadAd calls.
     */
    override fun hide() {
        resetState()
        visibility = View.GONE
    }

    fun getListener(): ((OBRecommendation) -> Unit)? = listener

    fun loadAd(url: String) {
        // Nothing is fetched unless the footer is still active and the layout holds the OBTextView
        // with id ScreenName.
        if (footerActive) {
            val outbrainView = findCachedView(R.id.ScreenName) as OBTextView?
            if (outbrainView != null) {
                // A null widgetId makes the loader throw UnsupportedOperationException, and a
                // maxItems of -1 leaves the request without a widget index.
                clickTracker?.loadFooterAds(url, widgetId, maxItems)
                // The OBTextView is registered with the same widgetId and URL right after the
                // fetch starts.
                Outbrain.registerOBTextView(outbrainView, widgetId, url)
            }
        }
    }

    /**
     * Affects only slots filled by later setRecommendations calls; passing null hands the slot
     * views a null listener.
     */
    fun setListener(listener: ((OBRecommendation) -> Unit)?) {
        this.listener = listener
    }

    fun setOnOutbrainFooterAdClickListener(outbrainFooterAdClickListener: OutbrainDrawerAdClickListener) {
        footerClickListener = outbrainFooterAdClickListener
    }

    fun setOutbrainImageLoadHandler(outbrainImageHandler: OutbrainImageLoader) {
        imageHandler = outbrainImageHandler
    }

    fun setOutbrainLogoClickListener(outbrainLogoClickListener: OutbrainLogoClickListener) {
        logoClickListener = outbrainLogoClickListener
    }

    /**
     * Items with isPaid true become paid and the rest organic. A null list counts as empty, so every
     * slot is left unfilled.
     */
    override fun setRecommendations(ads: List<OBRecommendation>?) {
        // Example: three paid and two organic items give a paid list indexed 0 to 2 and an organic
        // list indexed 0 to 1, each in response order.
        val organic = ads?.filter { !it.isPaid } ?: emptyList()
        val paid = ads?.filter { it.isPaid } ?: emptyList()

        // Each setup call returns whether its section got any content, and these results drive the
        // headers and the footer's visibility below.
        val isAnyPaidVisible = setupPaidAds(paid)
        val isAnyOrganicTopVisible = setupOrganicTop(organic)
        val isAnyBigPaidTopVisible = setupBigPaidTop(paid)
        val isAnyOrganicBottomVisible = setupOrganicBottom(organic)
        val isAnyBigPaidBottomVisible = setupBigPaidBottom(paid)

        // Each header is shown only while every section above it has content
        val isHeader2Visible = isAnyPaidVisible && isAnyOrganicTopVisible
        // Example: paid slots and top organic filled but no big top paid item, so headers 1 and 2
        // show, and headers 3 to 5 are gone even if the bottom sections are filled.
        val isHeader3Visible = isHeader2Visible && isAnyBigPaidTopVisible
        val isHeader4Visible = isHeader3Visible && isAnyOrganicBottomVisible
        val isHeader5Visible = isHeader4Visible && isAnyBigPaidBottomVisible

        // Each header is cast to a non-null View, so a header id missing from the layout throws
        // here.
        val header1 = findCachedView(R.id.outbrain_footer_header1) as View
        header1.visibility = if (isAnyPaidVisible) VISIBLE else View.GONE

        val header2 = findCachedView(R.id.outbrain_footer_header2) as View
        header2.visibility = if (isHeader2Visible) VISIBLE else View.GONE

        val header3 = findCachedView(R.id.outbrain_footer_header3) as View
        header3.visibility = if (isHeader3Visible) VISIBLE else View.GONE

        val header4 = findCachedView(R.id.outbrain_footer_header4) as View
        header4.visibility = if (isHeader4Visible) VISIBLE else View.GONE

        val header5 = findCachedView(R.id.outbrain_footer_header5) as View
        header5.visibility = if (isHeader5Visible) VISIBLE else View.GONE

        val obLogo = findCachedView(R.id.ob_logo) as ImageView
        // logoClickListener is read at click time, so a logo listener set after this call is still
        // used.
        obLogo.setOnClickListener { logoClickListener?.onLogoClicked() }

        // Visibility is only ever raised here; when no section is filled, the footer keeps
        // whatever visibility it already had.
        if (isAnyPaidVisible || isAnyBigPaidTopVisible || isAnyBigPaidBottomVisible || isAnyOrganicTopVisible || isAnyOrganicBottomVisible) {
            visibility = VISIBLE
        }
    }

    // Looks each view up once and serves later requests from the cache
    fun findCachedView(id: Int): View? {
        var cacheView = viewCache?.get(id)
        // A cached null counts as a miss, so an id absent from the layout is looked up again on
        // every call.
        if (cacheView == null) {
            val newView = findViewById<View>(id)
            viewCache = viewCache ?: HashMap()
            viewCache?.put(id, newView)
            cacheView = viewCache?.get(id)
        }
        return cacheView
    }
}
