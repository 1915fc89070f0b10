/*
 * Shows a login prompt built from intent extras: a toolbar, a header image, a title, a message,
 * the register-button text and an optional footnote. onCreate injects dependencies before calling
 * super.onCreate and binds views after setContentView. It then postpones the enter transition,
 * which the image-load listener resumes whether the load succeeds or fails. The window receives
 * shared-element names and a slide enter transition. Back and the toolbar home button both close
 * the screen, and only a freshly created instance closes with the reverse transition.
 */
package com.welravel.sportnews.feature.login_prompt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.transition.Slide;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welravel.sportnews.navigation.NavigationViews;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.daldelia.apps.di.GlideRequests;
import com.daldelia.apps.ui.SkyButtonView;
import com.daldelia.apps.ui.SkyTextView;
import com.daldelia.apps.utils.AppUtils;
import com.daldelia.apps.utils.AppUtils2;

import de.sky.sportnews.R;

import app.sport.video.consent.events.EventManager;
import app.di.FlavourComponentResolver;
import app.di.config.BaseActivity;

@SuppressLint("Registered")
public class LoginPromptActivity extends BaseActivity implements RequestListener {

    /**
     * These extra keys are written by createIntent and read in onCreate, so both sides must use
     * the same strings.
     */
    private static final String PARAM_TITLE = "title";
    private static final String PARAM_MESSAGE = "message";
    private static final String PARAM_REGISTER_BTN_TXT = "register_btn_txt";

    /**
     * ButterKnife.bind fills these fields in onCreate; they are null before binding and again
     * after unbind.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.login_prompt_image)
    ImageView loginPromptImage;
    @BindView(R.id.login_prompt_title)
    SkyTextView loginPromptTitle;
    @BindView(R.id.login_prompt_message)
    SkyTextView loginPromptMessage;
    @BindView(R.id.login_prompt_register_btn)
    SkyButtonView loginPromptRegisterBtn;
    @BindView(R.id.login_prompt_footnote)
    SkyTextView loginPromptFootnote;

    /**
     * Injection sets these fields at the start of onCreate. Only analyticsTracker is null-checked
     * before use; the others are used directly.
     */
    NavigationViews navigator;
    GlideRequests imageLoader;
    AppUtils layoutDirectionHelper;
    AppUtils2 imageSizeProvider;
    EventManager analyticsTracker;

    View navigationBarBackground;

    /**
     * Becomes true only when the activity is created fresh, so a recreated instance closes without
     * the reverse transition.
     */
    private boolean finishWithTransition = false;
    /**
     * Holds the LOGIN_PROMPT_SOURCE extra, or null when that extra is absent; it is protected so
     * subclasses can read it.
     */
    protected String loginPromptSource = null;


    /**
     * The intent targets FlavourLoginPromptActivity rather than this class. It sets only the
     * title, message and button extras; the caller must add the image URL, footnote, source and
     * transition-name extras itself.
     */
    public static Intent createIntent(Context context, String title, String message, String buttonText) {
        Intent intent = new Intent(context, FlavourLoginPromptActivity.class);

        intent.putExtra(PARAM_TITLE, title);
        intent.putExtra(PARAM_MESSAGE, message);
        intent.putExtra(PARAM_REGISTER_BTN_TXT, buttonText);

        return intent;
    }


    /**
     * Uses the reverse shared-element transition only when finishWithTransition is set; otherwise
     * it calls plain finish.
     */
    private void finishActivity() {
        if (finishWithTransition) {
            supportFinishAfterTransition();
        } else {
            finish();
        }
    }

    /**
     * Requires the toolbar to be bound, so it runs after ButterKnife.bind. getSupportActionBar
     * returns the toolbar only after setSupportActionBar has been called.
     */
    public void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.log_in));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        navigator.styleToolbarTexts(toolbar);
        toolbar.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.login_activity_status_bar_color, null));
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        supportStartPostponedEnterTransition();
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        supportStartPostponedEnterTransition();
        return false;
    }

    @Override
    public void onBackPressed() {
        finishActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are already set when the
        // base class's onCreate runs.
        FlavourComponentResolver.resolveComponent(getApplicationContext()).injectLoginPrompt(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_prompt);
        // The status bar and the toolbar share one colour resource.
        getWindow().setStatusBarColor(ResourcesCompat.getColor(getResources(), R.color.login_activity_status_bar_color, null));
        // Binding must follow setContentView, because it looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);

        setupToolbar();

        // A non-null bundle means the activity is being recreated from saved state.
        if (savedInstanceState == null) {
            finishWithTransition = true; // only finish with a transition when we are not being recreated
        }

        // Keeps the window's enter transition on hold until one of the Glide listener callbacks
        // starts it.
        supportPostponeEnterTransition();

        Bundle paramsBundle = getIntent().getExtras();

        if (paramsBundle != null) {
            loginPromptSource = paramsBundle.getString("LOGIN_PROMPT_SOURCE");
            // The source is tracked only when both the extra and the tracker are present.
            if (loginPromptSource != null && analyticsTracker != null) {
                analyticsTracker.trackSource(loginPromptSource);
            }

            String transitionImageUrl = paramsBundle.getString("video_url");
            // When video_url is missing or empty, the load receives an empty string rather than
            // null.
            String imageUrl = "";

            if (transitionImageUrl != null && !transitionImageUrl.equals("")) {
                // Replaces the literal token {width}x{height} with the string the size helper
                // returns for this activity. For example, if the helper returned "640x360", then
                // ".../{width}x{height}.jpg" would become ".../640x360.jpg". A URL without that
                // exact token passes through unchanged.
                imageUrl = transitionImageUrl.replace("{width}x{height}", imageSizeProvider.getImageSizeParams(this));
            }

            // The image loads at high priority with no animation, so it appears without a
            // crossfade. This activity is the listener that resumes the transition.
            imageLoader
                    .load(imageUrl)
                    .priority(Priority.HIGH)
                    .placeholder(R.drawable.img_placeholder_16x9)
                    .dontAnimate()
                    .listener(this)
                    .into(loginPromptImage);

            loginPromptTitle.setText(paramsBundle.getString(PARAM_TITLE));
            loginPromptMessage.setText(paramsBundle.getString(PARAM_MESSAGE));
            loginPromptRegisterBtn.setText(paramsBundle.getString(PARAM_REGISTER_BTN_TXT));

            // The footnote view is made visible only when the extra exists; otherwise its
            // visibility stays as the layout set it.
            String footnote = paramsBundle.getString("footnote");
            if (footnote != null) {
                loginPromptFootnote.setVisibility(View.VISIBLE);
                loginPromptFootnote.setText(footnote);
            }

            // Set up shared element transitions
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                // These names must match the ones the launching screen gave its shared elements,
                // or those views will not animate across.
                getAppBar().setTransitionName("appBar");

                // Naming the system navigation-bar background includes it in the transition. That
                // view may not exist, hence the null check.
                navigationBarBackground = findViewById(android.R.id.navigationBarBackground);
                if (navigationBarBackground != null) {
                    navigationBarBackground.setTransitionName(Window.NAVIGATION_BAR_BACKGROUND_TRANSITION_NAME);
                }

                // The caller supplies this name, and a missing extra leaves the image without one.
                loginPromptImage.setTransitionName(paramsBundle.getString("video_image_transisition_name"));

                Slide transition;

                // When the helper's flag is set, the slide comes from the END edge resolved to an
                // absolute side: the right in a left-to-right layout and the left in a
                // right-to-left one. Otherwise the screen slides up from the bottom.
                if (layoutDirectionHelper.isAlternateFlagSet(this)) {
                    int layoutDirection = getResources().getConfiguration().getLayoutDirection();
                    int slideEdge = GravityCompat.getAbsoluteGravity((Gravity.END),
                            layoutDirection);
                    transition = new Slide(slideEdge);
                } else {
                    transition = new Slide(Gravity.BOTTOM);
                }

                getWindow().setEnterTransition(transition);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finishActivity();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
