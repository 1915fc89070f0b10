/*
 * Shows a three-screen rating prompt as a dialog fragment and reports the user's choices to the
 * hosting activity. newInstance stores the feedback URL and optional font asset paths as
 * arguments. onCreate turns those paths into typefaces. onCreateDialog inflates the layout,
 * restores the shown screen and portrait size, and wires the buttons. showDialog adds the fragment
 * and records the window size, which onResume scales into the dialog width for the current
 * orientation. Each button either flips to another screen or dismisses, sometimes calling a
 * listener and opening the feedback URL or the store.
 */
package com.welravel.digitalcontentsdk.ratings;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

public class RatingDialogFragment extends DialogFragment {

    /**
     * Argument keys written by newInstance and read in onCreate.
     */
    private static final String TITLE_FONT = "title_font";
    private static final String BUTTON_FONT = "button_font";
    private static final String FEEDBACK_URL = "feedback_url";

    /**
     * Saved-state keys written in onSaveInstanceState and read back in onCreateDialog.
     */
    private static final String CURRENT_STATE = "current_state";
    private static final String PORTRAIT_HEIGHT = "portrait_height";
    private static final String PORTRAIT_WIDTH = "portrait_width";

    private Typeface titleTypeface;
    private Typeface buttonTypeface;

    private String feedbackUrl;

    /**
     * The screen shown right now; it is reported to the dismiss listener and restored after
     * recreation.
     */
    private RatingScreen currentScreen = RatingScreen.INITIAL_SCREEN;
    /**
     * Short and long sides of the window, captured by showDialog whatever the orientation. They
     * stay 0 unless showDialog ran or saved state restored them, and onResume then computes a
     * width of 0.
     */
    private int portraitHeight;
    private int portraitWidth;
    private int dialogHeight;
    private int dialogWidth;
    /**
     * Read from a float resource in onCreateDialog and multiplied by the portrait width or height
     * in onResume.
     */
    private float scaleFactor;

    RotatingViewFlipper viewFlipper;
    TextView titleView;
    Button ratingButton;
    Button feedbackButton;
    Button laterButton;
    TextView subtitleView;
    Button feedbackLinkButton;
    Button noThanksButton;
    TextView footerTitleView;
    Button rateNowButton;
    Button closeButton;

    private View rootView;

    private AlertDialog dialog;

    private RateRequestListener rateListener;
    private FeedbackRequestListener feedbackListener;
    private RatingDismissListener dismissListener;

    /**
     * Used by the later, no-thanks and close buttons and by cancel. openFeedbackUrl and openStore
     * call dialog.dismiss directly, so the dismiss listener is not told.
     */
    private void dismissAndNotify() {
        dialog.dismiss();
        if (dismissListener != null) {
            dismissListener.onDismissed(currentScreen);
        }
    }

    /**
     * Switching the child index plays the in and out animations that onCreateDialog set on the
     * flipper.
     */
    private void onRatingClicked(View v) {
        currentScreen = RatingScreen.RATING_SCREEN;
        viewFlipper.setDisplayedChild(currentScreen.getScreenId());
    }

    private void onFeedbackClicked(View v) {
        currentScreen = RatingScreen.FEEDBACK_SCREEN;
        viewFlipper.setDisplayedChild(currentScreen.getScreenId());
    }

    private void onLaterClicked(View v) {
        dismissAndNotify();
    }

    private void onNoThanksClicked(View v) {
        dismissAndNotify();
    }

    private void onCloseClicked(View v) {
        dismissAndNotify();
    }

    /**
     * The listener runs before the URL opens, so it is notified even if starting the activity
     * throws.
     */
    private void onFeedbackLinkClicked(View v) {
        if (feedbackListener != null) {
            feedbackListener.onFeedbackRequested();
        }
        openFeedbackUrl();
    }

    private void onRateNowClicked(View v) {
        if (rateListener != null) {
            rateListener.onRateRequested();
        }
        openStore();
    }

    /**
     * Fonts are stored only when non-null, so onCreate finds no key and keeps the default
     * typeface. The feedback URL is stored as given.
     */
    public static RatingDialogFragment newInstance(String feedbackUrl, String titleFont, String buttonFont) {
        RatingDialogFragment ratingDialogFragment = new RatingDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putString(FEEDBACK_URL, feedbackUrl);

        if (titleFont != null) {
            bundle.putString(TITLE_FONT, titleFont);
        }

        if (buttonFont != null) {
            bundle.putString(BUTTON_FONT, buttonFont);
        }

        ratingDialogFragment.setArguments(bundle);

        return ratingDialogFragment;
    }

    private void openFeedbackUrl() {
        if (!feedbackUrl.startsWith("http://") && !feedbackUrl.startsWith("https://")) {
            feedbackUrl = "http://" + feedbackUrl;
        }

        Intent openUrlIntent = new Intent(Intent.ACTION_VIEW);
        openUrlIntent.setData(Uri.parse(feedbackUrl));
        getActivity().startActivity(openUrlIntent);
        dialog.dismiss();
    }

    private void openStore() {
        // Tries the market: scheme first. If no activity handles it, it falls back to the store
        // web page for the same package name.
        final String appPackageName = getActivity().getPackageName();
        try {
            getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
        dialog.dismiss();
    }

    /**
     * Runs only when a title font was given, so a button font on its own is never applied. A null
     * buttonTypeface passed here makes TextView use its default typeface.
     */
    private void applyTypefaces() {
        if (titleTypeface != null) {
            titleView.setTypeface(titleTypeface);

            ratingButton.setTypeface(buttonTypeface);
            feedbackButton.setTypeface(buttonTypeface);
            laterButton.setTypeface(buttonTypeface);

            subtitleView.setTypeface(titleTypeface);

            feedbackLinkButton.setTypeface(buttonTypeface);
            noThanksButton.setTypeface(buttonTypeface);

            footerTitleView.setTypeface(titleTypeface);

            rateNowButton.setTypeface(buttonTypeface);
            closeButton.setTypeface(buttonTypeface);
        }
    }

    /**
     * The three listener fields are set only here. A listener the activity does not implement
     * stays null, and each call site checks for null first.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The hosting activity may implement any of the listeners; missing ones are ignored
        try {
            rateListener = (RateRequestListener) activity;
        } catch (ClassCastException e) {

        }
        try {
            feedbackListener = (FeedbackRequestListener) activity;
        } catch (ClassCastException e) {

        }
        try {
            dismissListener = (RatingDismissListener) activity;
        } catch (ClassCastException e) {

        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling, for example with the back button, goes through dismissAndNotify, so the
        // dismiss listener hears about it too.
        dismissAndNotify();
        super.onCancel(dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();

        feedbackUrl = arguments.getString(FEEDBACK_URL);

        // Fonts are optional arguments
        String titleFont = arguments.getString(TITLE_FONT);
        if (titleFont != null) {
            // Font arguments are asset paths loaded with createFromAsset. Typefaces are not saved,
            // so they are rebuilt each time the fragment is created.
            titleTypeface = Typeface.createFromAsset(getActivity().getAssets(), titleFont);
        }
        String buttonFont = arguments.getString(BUTTON_FONT);
        if (buttonFont != null) {
            buttonTypeface = Typeface.createFromAsset(getActivity().getAssets(), buttonFont);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        TypedValue typedValue = new TypedValue();

        // The scale factor is a float resource, so it is read through TypedValue; passing true
        // resolves any references to the final value.
        getActivity().getResources().getValue(DialogDimens.scaleFactor, typedValue, true);
        scaleFactor = typedValue.getFloat();
        // The height comes directly from a pixel dimension resource; only the width depends on
        // orientation.
        dialogHeight = getActivity().getResources().getDimensionPixelSize(DialogDimens.dialogHeight);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Inflated without a parent because AlertDialog.Builder attaches the view through setView.
        rootView = LayoutInflater.from(getActivity()).inflate(DialogLayouts.dialogLayout, null);

        viewFlipper = (RotatingViewFlipper) rootView.findViewById(R.id.viewFlipper);

        // A recreated instance never ran showDialog, so the screen and portrait size come only
        // from this bundle. Both size keys must be present for the size to be restored.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(CURRENT_STATE)) {
                currentScreen = (RatingScreen) savedInstanceState.getSerializable(CURRENT_STATE);
            }

            if (savedInstanceState.containsKey(PORTRAIT_HEIGHT) && savedInstanceState.containsKey(PORTRAIT_WIDTH)) {
                portraitHeight = savedInstanceState.getInt(PORTRAIT_HEIGHT);
                portraitWidth = savedInstanceState.getInt(PORTRAIT_WIDTH);
            }
        }

        // Set before any animation is attached, so the first screen appears without animating.
        viewFlipper.setDisplayedChild(currentScreen.getScreenId());
        viewFlipper.setInAnimation(getActivity(), DialogAnimations.slideInAnimation);
        viewFlipper.setOutAnimation(getActivity(), DialogAnimations.slideOutAnimation);

        titleView = (TextView) rootView.findViewById(R.id.titleView);
        ratingButton = (Button) rootView.findViewById(R.id.ratingButton);
        feedbackButton = (Button) rootView.findViewById(R.id.feedbackButton);
        laterButton = (Button) rootView.findViewById(R.id.laterButton);
        subtitleView = (TextView) rootView.findViewById(R.id.subtitleView);
        feedbackLinkButton = (Button) rootView.findViewById(R.id.feedbackLinkButton);
        noThanksButton = (Button) rootView.findViewById(R.id.noThanksButton);
        footerTitleView = (TextView) rootView.findViewById(R.id.footerTitleView);
        rateNowButton = (Button) rootView.findViewById(R.id.rateNowButton);
        closeButton = (Button) rootView.findViewById(R.id.closeButton);

        // Must run after every view lookup above, because it sets typefaces on those views.
        applyTypefaces();

        ratingButton.setOnClickListener(
                v -> onRatingClicked(v)
        );

        feedbackButton.setOnClickListener(
                v -> onFeedbackClicked(v)
        );

        laterButton.setOnClickListener(
                v -> onLaterClicked(v)
        );

        noThanksButton.setOnClickListener(
                v -> onNoThanksClicked(v)
        );

        closeButton.setOnClickListener(
                v -> onCloseClicked(v)
        );

        feedbackLinkButton.setOnClickListener(
                v -> onFeedbackLinkClicked(v)
        );

        rateNowButton.setOnClickListener(
                v -> onRateNowClicked(v)
        );

        builder.setView(rootView);

        dialog = builder.create();
        // Touching outside does not cancel, so onCancel is reached only through other routes such
        // as back.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onResume() {

        super.onResume();

        // Portrait uses the short side and landscape the long side, each times scaleFactor. For
        // example, a 1080x1920 window with factor 0.8 gives 864 px in portrait and 1536 px in
        // landscape.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            dialogWidth = Math.round(portraitWidth * scaleFactor);
        } else {
            dialogWidth = Math.round(portraitHeight * scaleFactor);
        }

        Window window = dialog.getWindow();
        window.setLayout(dialogWidth, dialogHeight);
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The portrait sizes are saved with the screen because showDialog, which measured them,
        // does not run again after recreation.
        outState.putSerializable(CURRENT_STATE, currentScreen);
        outState.putInt(PORTRAIT_HEIGHT, portraitHeight);
        outState.putInt(PORTRAIT_WIDTH, portraitWidth);
    }

    public void showDialog(Activity activity, FragmentManager fragmentManager, String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        DialogFragment dialogFragment = this;

        transaction.add(dialogFragment, tag);
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state. The transaction is then not kept if the activity is restored.
        transaction.commitAllowingStateLoss();

        // The commit is queued, so these fields are set before the fragment reaches onResume,
        // which reads them.
        int windowWidth = Math.round(activity.getWindow().getDecorView().getWidth());
        int windowHeight = Math.round(activity.getWindow().getDecorView().getHeight());
        // The sides are sorted so the larger becomes portraitHeight. For example, a 1920x1080
        // landscape window stores height 1920 and width 1080; equal sides give the same result
        // either way.
        if (windowHeight > windowWidth) {
            portraitHeight = windowHeight;
            portraitWidth = windowWidth;
        } else {
            portraitHeight = windowWidth;
            portraitWidth = windowHeight;
        }
    }
}
