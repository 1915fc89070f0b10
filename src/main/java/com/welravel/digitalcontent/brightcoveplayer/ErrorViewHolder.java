/*
 * Switches a group of player views between an error state, a loading state and a retry state. The
 * headline, message and container views are required. The action, loading, playback and retry
 * views may be null, and each is null-checked before use. showError fills its text from the string
 * resource ids carried by a PlaybackErrorCode.
 */
package com.welravel.digitalcontent.brightcoveplayer;

import android.view.View;
import android.widget.TextView;

import com.welravel.digitalcontent.brightcoveplayer.error.PlaybackErrorCode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ErrorViewHolder {

    @NotNull
    public TextView errorHeadlineView;

    @Nullable
    public final TextView errorActionView;

    @NotNull
    public TextView errorMessageView;

    @NotNull
    public final View errorLayoutContainer;

    @Nullable
    public View retryView;

    @Nullable
    public View loadingView;

    @Nullable
    public View playbackView;

    public ErrorViewHolder(@NotNull TextView errorHeadline, @NotNull TextView errorMessage, @NotNull View errorLayoutContainer, @Nullable TextView errorActionView, @Nullable View loadingView, @Nullable View playbackView, @Nullable View retryView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorHeadline, "errorHeadline");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorLayoutContainer, "errorLayoutContainer");
        this.errorHeadlineView = errorHeadline;
        this.errorMessageView = errorMessage;
        this.errorLayoutContainer = errorLayoutContainer;
        this.errorActionView = errorActionView;
        this.loadingView = loadingView;
        this.playbackView = playbackView;
        this.retryView = retryView;
    }

    /**
     * Shows the headline and message with the code's title and message strings, and shows the
     * action view only when its code string is non-empty. It hides the loading and retry views and
     * shows the playback view and the error container.
     */
    public final void showError(@NotNull PlaybackErrorCode errorType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorType, "errorType");
        this.errorHeadlineView.setVisibility(View.VISIBLE);
        this.errorHeadlineView.setText(this.errorHeadlineView.getContext().getString(errorType.getTitleId()));
        this.errorMessageView.setVisibility(View.VISIBLE);
        this.errorMessageView.setText(this.errorMessageView.getContext().getString(errorType.getMessageId()));

        TextView view = this.errorActionView;
        // The code string is read here only to decide visibility; it is looked up again below to
        // set the text.
        CharSequence text = view != null ? view.getContext().getString(errorType.getCodeId()) : null;
        TextView textView = this.errorActionView;
        if (textView != null) {
            CharSequence charSequence = text;
            // "^ true" negates the test: the view is VISIBLE when the text is non-empty. Inside
            // this branch the text cannot be null, so only its length matters; a code string that
            // resolves to empty gives GONE.
            textView.setVisibility((charSequence == null || charSequence.length() == 0) ^ true ? View.VISIBLE : View.GONE);
        }
        TextView textView2 = this.errorActionView;
        if (textView2 != null) {
            TextView textView4 = this.errorActionView;
            textView2.setText(textView4 != null ? textView4.getContext().getString(errorType.getCodeId()) : null);
        }

        if (this.loadingView != null) {
            this.loadingView.setVisibility(View.GONE);
        }

        if (this.playbackView != null) {
            this.playbackView.setVisibility(View.VISIBLE);
        }

        if (this.retryView != null) {
            this.retryView.setVisibility(View.GONE);
        }
        this.errorLayoutContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Hides every error view and the container and shows the loading indicator. The playback view
     * becomes INVISIBLE rather than GONE, so it keeps its layout space. The retry view is left as
     * it was.
     */
    public final void showLoading() {
        this.errorHeadlineView.setVisibility(View.GONE);
        this.errorMessageView.setVisibility(View.GONE);
        this.errorLayoutContainer.setVisibility(View.GONE);
        if (this.errorActionView != null) {
            this.errorActionView.setVisibility(View.GONE);
        }

        if (this.loadingView != null) {
            this.loadingView.setVisibility(View.VISIBLE);
        }

        if (this.playbackView != null) {
            this.playbackView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Hides the error texts, the action view, the loading view and the container, and shows both
     * the playback view and the retry view.
     */
    public final void showRetryState() {
        this.errorHeadlineView.setVisibility(View.GONE);
        this.errorMessageView.setVisibility(View.GONE);
        if (this.errorActionView != null) {
            this.errorActionView.setVisibility(View.GONE);
        }

        if (this.loadingView != null) {
            this.loadingView.setVisibility(View.GONE);
        }

        if (this.playbackView != null) {
            this.playbackView.setVisibility(View.VISIBLE);
        }

        if (this.retryView != null) {
            this.retryView.setVisibility(View.VISIBLE);
        }
        this.errorLayoutContainer.setVisibility(View.GONE);
    }
}
