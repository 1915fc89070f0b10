/*
 * Shows My Teams feedback as snackbars. trackView shows an error snackbar and trackEvent a green
 * success snackbar; each call first dismisses the other kind, so the two are never shown together.
 * A stored snackbar of the requested kind is reused with new text. Otherwise a new one is made
 * through the create methods, whose callback clears the stored reference once the snackbar is
 * dismissed. The lifecycle hooks do nothing at this level.
 */
package com.welravel.sportnews.feature.my_teams;

import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import de.sky.sportnews.R;

import androidx.core.content.ContextCompat;

public class MyTeamsSnackbarPresenter implements ViewActionTracker {

    /**
     * Each field is non-null only until its snackbar's dismiss callback runs, or until the
     * matching dismiss method clears it.
     */
    private Snackbar snackbar;
    private Snackbar successSnackbar;

    private void dismissSnackbar() {
        if (null != snackbar) {
            snackbar.dismiss();
            snackbar = null;
        }
    }

    private void dismissSuccessSnackbar() {
        if (null != successSnackbar) {
            successSnackbar.dismiss();
            successSnackbar = null;
        }
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void trackView(Context context, View view, String error) {
        dismissSuccessSnackbar();

        if (snackbar != null) {
            // Reusing the stored snackbar avoids stacking a second error snackbar.
            snackbar.setText(error);
            snackbar.show();
        } else
            createErrorSnackbar(context, view, error).show();
    }

    @Override
    public void trackEvent(Context context, View view, String label, String properties) {
        dismissSnackbar();

        if (successSnackbar != null) {
            successSnackbar.setText(label);
            successSnackbar.show();
        } else
            createSuccessSnackbar(context, view, label).show();
    }

    public Snackbar createErrorSnackbar(final Context context, View view, String error) {
        snackbar = Snackbar.make(view, error, 0);
        snackbar.setActionTextColor(ContextCompat.getColor(context, R.color.white));
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                super.onDismissed(snackbar, event);
                // The callback's own parameter shadows the field, so the outer field is cleared
                // through MyTeamsSnackbarPresenter.this.
                MyTeamsSnackbarPresenter.this.snackbar = null;
            }
        });
        return snackbar;
    }

    protected Snackbar createSuccessSnackbar(final Context context, View view, String label) {
            this.successSnackbar = Snackbar.make(view, label, 0);
            this.successSnackbar.setActionTextColor(ContextCompat.getColor(context, R.color.white));

            this.successSnackbar.getView().setBackgroundResource(R.color.my_teams_success_green);

            this.successSnackbar.addCallback(new Snackbar.Callback() {
                @Override
                public void onDismissed(Snackbar snackbar, int event) {
                    super.onDismissed(snackbar, event);
                    MyTeamsSnackbarPresenter.this.successSnackbar = null;
                }
            });


        return this.successSnackbar;
    }
}
