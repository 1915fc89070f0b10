/*
 * A view pinned to the bottom of a CoordinatorLayout that shows up to two Outbrain
 * recommendations. Construction inflates the layout and applies the XML attributes. Attaching
 * installs OutbrainDrawerBehavior, which watches nested scrolls and the drawer's own movement and
 * calls getOutbrainDrawerAds to fetch through AdRequester. AdRequester hands results back to
 * setOutbrainDrawer, which fills the slots and lets the behavior slide the drawer in. Taps on ads,
 * the logo and the close button go to listeners the host supplies, and ad taps, close and hide
 * calls slide the drawer back below the bottom edge.
 */
package com.welravel.outbrain_module.drawer;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.welravel.outbrain_module.common.OutbrainCloseClickListener;
import com.welravel.outbrain_module.common.OutbrainDrawerAdClickListener;
import com.welravel.outbrain_module.common.OutbrainImageLoader;
import com.welravel.outbrain_module.common.OutbrainLogoClickListener;
import com.outbrain.OBSDK.Viewability.OBTextView;

import com.outbrain.OBSDK.Entities.OBRecommendation;
import com.outbrain.OBSDK.Outbrain;

import shared.outbrain.core.OutbrainColors;
import shared.outbrain.core.OutbrainDrawables;
import shared.outbrain.core.OutbrainIds;
import shared.outbrain.core.OutbrainLayouts;
import shared.outbrain.core.OutbrainStyleables;
import shared.outbrain.core.util.AdViewUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class OutbrainDrawer extends RelativeLayout implements OutbrainDrawerContract {

    private View firstAdContainer;
    private ImageView firstAdImage;
    private ImageView firstAdIcon;
    private TextView firstAdTitle;
    private TextView firstAdDescription;
    private View secondAdContainer;
    private ImageView secondAdImage;
    private ImageView secondAdIcon;
    private TextView secondAdTitle;
    private TextView secondAdDescription;

    private OBTextView outbrainTextView;

    private ConstraintLayout adContainer;
    private ImageButton closeButton;
    private ImageView logoButton;

    // Delegates
    private OutbrainDrawerAdClickListener adClickListener;
    private OutbrainCloseClickListener closeClickListener;
    private OutbrainLogoClickListener logoClickListener;
    private OutbrainImageLoader imageLoader;

    //Attributes
    private Context context;
    /**
     * Read from the widgetId attribute. It must be non-null before the view is attached and before
     * any fetch.
     */
    private String drawerWidgetId;
    /**
     * Set by the host. A null or empty value makes getOutbrainDrawerAds skip the fetch and return
     * false.
     */
    private String adsUrl;
    /**
     * Defaults to -1 when the attribute is absent, which AdRequester treats as no widget index.
     */
    private int adsCount;

    // Domain
    private DrawerState state;
    /**
     * The handler is created on the constructing thread. Messages sent from a background request
     * are therefore handled on that thread's looper.
     */
    private Handler messageHandler;
    /**
     * Exists only while the view is attached: it is created in onAttachedToWindow and cleared in
     * onDetachedFromWindow.
     */
    private OutbrainDrawerBehavior behavior;
    private AdRequester adRequester;


    /**
     * initViews must run first, because setAttributes reads the context field and styles the views
     * that initViews looks up.
     */
    public OutbrainDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        setAttributes(attrs);
    }

    private void handleStandardAdClick(OBRecommendation adItem){
        String url = Outbrain.getUrl(adItem);
        adClickListener.onAdClicked(adItem, url);
        onAdClicked();
    }

    private void handleVideoAdClick(OBRecommendation adItem){
        String url = Outbrain.getUrl(adItem);
        adClickListener.onAdOpened(adItem, url);
        onAdClicked();
    }

    private void initViews(Context context) {
        this.context = context;
        View view = inflate(getContext(), OutbrainLayouts.outbrain_drawer,this);

        adContainer = view.findViewById(OutbrainIds.drawer_container);
        outbrainTextView = view.findViewById(OutbrainIds.outbrain_text);
        firstAdContainer =  view.findViewById(OutbrainIds.first_ad);
        firstAdImage = view.findViewById(OutbrainIds.first_ad_image);
        firstAdTitle = view.findViewById(OutbrainIds.first_ad_title);
        firstAdDescription = view.findViewById(OutbrainIds.first_ad_description);
        firstAdIcon = view.findViewById(OutbrainIds.first_ad_icon);
        secondAdContainer = view.findViewById(OutbrainIds.second_ad);
        secondAdImage = view.findViewById(OutbrainIds.second_ad_image);
        secondAdTitle = view.findViewById(OutbrainIds.second_ad_title);
        secondAdDescription = view.findViewById(OutbrainIds.second_ad_description);
        secondAdIcon = view.findViewById(OutbrainIds.second_ad_icon);
        logoButton = view.findViewById(OutbrainIds.outbrain_logo);
        logoButton.setOnClickListener(this::onLogoClicked);
        closeButton = view.findViewById(OutbrainIds.close_button);
        closeButton.setOnClickListener(this::onCloseClicked);

        // AdRequester sees this view only through OutbrainDrawerContract's hide and
        // setOutbrainDrawer.
        adRequester = new AdRequester(this);
        state = DrawerState.NORMAL;
        this.messageHandler = new DrawerMessageHandler(this);
    }

    /**
     * logoClickListener must be set before the logo can be tapped, because the call is made
     * without a null check.
     */
    private void onLogoClicked(View view){
        logoClickListener.onLogoClicked();
    }

    /**
     * Needs a close listener and an attached behavior. The drawer jumps off-screen without
     * animation and is then disabled. After that, scrolls no longer request ads and loaded ads no
     * longer slide it back in, until enable is called.
     */
    private void onCloseClicked(View view){
        closeClickListener.onCloseClicked();
        behavior.slideTo(getHeight(), false);
        behavior.disable();
    }

    /**
     * Paid items go to onAdOpened and all others to onAdClicked, each with the url from
     * Outbrain.getUrl for the item. Both paths then call onAdClicked, which hides and disables the
     * drawer.
     */
    private void onAdItemClicked(OBRecommendation adItem, View view){
        if (adItem.isPaid()) {
            handleVideoAdClick(adItem);
        } else {
            handleStandardAdClick(adItem);
        }
    }

    private void loadAdImage(String url, ImageView imageView) {
        imageLoader.loadImage(url, imageView, context);
    }

    /**
     * Each listener captures its own item, so each slot reports the recommendation it was filled
     * with.
     */
    private View.OnClickListener createAdClickListener(final OBRecommendation adItem) {
        return v -> onAdItemClicked(adItem, v);
    }

    /**
     * Reads the styled attributes: the widget id, the ads count, and a light or dark brand (light
     * by default). The brand picks the logo, the close icon and the default colors.
     */
    private void setAttributes(AttributeSet attrs) {
        TypedArray attributeArray = context.getTheme().obtainStyledAttributes(attrs, OutbrainStyleables.OutbrainDrawer, 0, 0);
        try {
            drawerWidgetId = attributeArray.getString(OutbrainStyleables.OutbrainDrawer_widgetId);
            adsCount = attributeArray.getInt(OutbrainStyleables.OutbrainDrawer_adsCount, -1);

            boolean isOutbrainBrandLight = attributeArray.getBoolean(OutbrainStyleables.OutbrainDrawer_brandLight, true);
            int backgroundColor;
            int descriptionColor;
            int titleColor;
            if(isOutbrainBrandLight){
                logoButton.setImageResource(OutbrainDrawables.outbrain_logo_light);
                closeButton.setImageDrawable(ContextCompat.getDrawable(context, OutbrainDrawables.button_close_light));
                backgroundColor = ContextCompat.getColor(context, OutbrainColors.background_light);
                descriptionColor = ContextCompat.getColor(context, OutbrainColors.description_light);
                titleColor = ContextCompat.getColor(context, OutbrainColors.title_light);
            } else{
                logoButton.setImageResource(OutbrainDrawables.outbrain_logo_dark);
                closeButton.setImageDrawable(ContextCompat.getDrawable(context, OutbrainDrawables.button_close_dark));
                backgroundColor = ContextCompat.getColor(context, OutbrainColors.background_dark);
                descriptionColor = ContextCompat.getColor(context, OutbrainColors.description_dark);
                titleColor = ContextCompat.getColor(context, OutbrainColors.title_dark);
            }

            // Explicit color attributes override the brand defaults. When an attribute is absent,
            // getInteger returns the brand color chosen above.
            backgroundColor = attributeArray.getInteger(OutbrainStyleables.OutbrainDrawer_backgroundColor, backgroundColor);
            adContainer.setBackgroundColor(backgroundColor);

            titleColor = attributeArray.getInteger(OutbrainStyleables.OutbrainDrawer_titleColor, titleColor);
            outbrainTextView.setTextColor(titleColor);
            firstAdTitle.setTextColor(titleColor);
            secondAdTitle.setTextColor(titleColor);

            descriptionColor = attributeArray.getInteger(OutbrainStyleables.OutbrainDrawer_descriptionColor, descriptionColor);
            firstAdDescription.setTextColor(descriptionColor);
            secondAdDescription.setTextColor(descriptionColor);
        } finally {
            // The TypedArray is recycled even if reading an attribute throws.
            attributeArray.recycle();
        }
    }

    /**
     * Disables the behavior first, so a later ad result does not slide the drawer back in. HIDDEN
     * is recorded even when the view is not attached.
     */
    public void hideDrawer(){
        if(behavior != null){
            behavior.disable();
            behavior.slideTo(this.getHeight(), true);
        }
        state = DrawerState.HIDDEN;
    }

    /**
     * Enabling also resets the behavior's request counter and makes the ad container visible. The
     * drawer itself slides in only when a later fetch succeeds.
     */
    public void showDrawer(){
        if(behavior != null){
            behavior.enable();
        }
        state = DrawerState.NORMAL;
    }

    /**
     * False until showDrawer has enabled an attached behavior. It becomes false again after
     * detach, close, hideDrawer or an ad tap.
     */
    public boolean isDrawerShown(){
        return behavior != null && behavior.isEnabled();
    }

    /**
     * Slides the drawer out without animation, disables the behavior and records AD_CLICKED. The
     * ad listener has already been called by this point.
     */
    public void onAdClicked(){
        hide();
        if(behavior != null){
            behavior.disable();
        }
        state = DrawerState.AD_CLICKED;
    }

    public String getDrawerWidgetId() {
        return drawerWidgetId;
    }

    public String getOutbrainAdsUrl(){
        return adsUrl;
    }

    /**
     * The behavior calls this, possibly on a background thread. It returns false without fetching
     * when adsUrl is null or empty. Otherwise it starts the fetch and posts a message, so the text
     * view is registered on the handler's thread.
     */
    boolean getOutbrainDrawerAds(){
        if(adsUrl == null || adsUrl.length() == 0 ){
            return false;
        }
        adRequester.fetchDrawerAds(adsUrl, drawerWidgetId, adsCount);
        messageHandler.sendMessage(new Message());
        return true;
    }

    public DrawerState getOutbrainDrawerState() {
        return state;
    }

    public OBTextView getOutbrainTextView(){
        return outbrainTextView;
    }

    /**
     * Slides the drawer below the bottom edge without animation and leaves the enabled flag and
     * the state unchanged. It does nothing while the view is detached.
     */
    @Override
    public void hide() {
        if(behavior != null) {
            behavior.slideTo(this.getHeight(), false);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // widgetId is required at attach time, so a missing XML attribute fails here rather than
        // at the first fetch.
        if (drawerWidgetId == null) {
            throw new UnsupportedOperationException("OutbrainDrawer has no widgetId set");
        }
        // Attach the scroll behaviour and pin the drawer to the bottom of its parent.
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams)getLayoutParams();
        behavior = new OutbrainDrawerBehavior(this);
        lp.setBehavior(behavior);
        lp.gravity = 80;
        requestLayout();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the behavior turns the null-checked methods into no-ops. setHidden and the
        // close handler must only run while the view is attached.
        behavior = null;
    }

    @Override
    protected void onSizeChanged(int cw, int ch, int pw, int ph) {
        super.onSizeChanged(cw, ch, pw, ph);
        // Start off-screen, just below the bottom edge.
        setTranslationY(ch);
    }

    /**
     * behavior.enable calls this, so the container is visible before any ads arrive.
     */
    void showContainer(){
        adContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Needs an attached behavior. True lets qualifying scrolls request ads. False blocks those
     * requests until the next slideTo turns the flag back on.
     */
    public void setHidden(boolean isHidden){
        behavior.setAutoHideEnabled(isHidden);
    }

    public void setOnOutbrainDrawerAdClickListener(OutbrainDrawerAdClickListener listener){
        adClickListener = listener;
    }

    public void setOutbrainCloseClickListener(OutbrainCloseClickListener listener){
        closeClickListener = listener;
    }

    /**
     * Fills the first slot from ads[0], and the second slot only when a second item exists. A
     * one-item list leaves the second slot's earlier content and listener as they were. An empty
     * list just slides the drawer out.
     */
    @Override
    public void setOutbrainDrawer(List<OBRecommendation> ads) {
        if (ads.size() > 0) {
            adContainer.setVisibility(View.VISIBLE);
            loadAdImage(ads.get(0).getThumbnail().getUrl(), firstAdImage);
            AdViewUtils.loadAdIcon(ads.get(0), firstAdIcon, imageLoader, context);
            firstAdTitle.setText(ads.get(0).getContent());
            firstAdDescription.setText(ads.get(0).getSourceName());
            firstAdContainer.setOnClickListener(createAdClickListener(ads.get(0)));
            if (ads.size() > 1) {
                loadAdImage(ads.get(1).getThumbnail().getUrl(), secondAdImage);
                AdViewUtils.loadAdIcon(ads.get(1), secondAdIcon, imageLoader, context);
                secondAdTitle.setText(ads.get(1).getContent());
                secondAdDescription.setText(ads.get(1).getSourceName());
                secondAdContainer.setOnClickListener(createAdClickListener(ads.get(1)));
            }
            // reshowIfPending slides the drawer fully in only while it is enabled and a request
            // has been counted. For example, enable reset the counter to 0 and one request has
            // since gone out.
            if(behavior != null) {
                behavior.reshowIfPending();
            }
        } else {
            hide();
        }
    }

    public void setOutbrainDrawerAdsUrl(String adsUrl) {
        this.adsUrl = adsUrl;
    }


    public void setOutbrainImageLoadHandler(OutbrainImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setOutbrainLogoClickListener(OutbrainLogoClickListener listener){
        logoClickListener = listener;
    }

    /**
     * Holds the drawer through a weak reference, so a queued message does not keep a discarded
     * view alive. If the drawer has been collected, the message is ignored.
     */
    static class DrawerMessageHandler extends Handler{
        private final WeakReference<OutbrainDrawer> drawerRef;

        DrawerMessageHandler(OutbrainDrawer drawer){
            this.drawerRef = new WeakReference<>(drawer);
        }

        @Override
        public void handleMessage(Message msg) {
            OutbrainDrawer drawer = drawerRef.get();
            // Registers the title text view with the widget id and ads url that are current when
            // the message is handled.
            if(drawer != null){
                Outbrain.registerOBTextView(
                    drawer.getOutbrainTextView(),
                    drawer.getDrawerWidgetId(),
                    drawer.getOutbrainAdsUrl()
                );
            }
        }
    }
}
