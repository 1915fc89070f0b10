package com.welravel.sportnews.feature.my_teams;

import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import de.sky.sportnews.R;

import f.h.e.a;

/**
 * Keeps at most one error bar and one success bar; showing either kind first dismisses and forgets
 * the other.
 */
public class MyTeamsSnackbarPresenter implements ViewActionTracker {

    private Snackbar snackbar;
    private Snackbar successSnackbar;

    /**
     * Clearing the field makes the next error build a new bar instead of reusing this one.
     */
    private void dismissSnackbar() {
        if (null != snackbar) {
            snackbar.f();
            snackbar = null;
        }
    }

    private void dismissSuccessSnackbar() {
        if (null != successSnackbar) {
            successSnackbar.f();
            successSnackbar = null;
        }
    }

    /**
     * Empty here; the subclass overrides both lifecycle hooks to manage its bus registration.
     */
    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void trackView(Context context, View view, String error) {
        dismissSuccessSnackbar();

        // The callback set in createErrorSnackbar nulls the field, so a bar still held is reused
        // rather than a second one built.
        if (snackbar != null) {
            snackbar.C(error);
            snackbar.u();
        } else
            createErrorSnackbar(context, view, error).u();
    }

    @Override
    public void trackEvent(Context context, View view, String label, String properties) {
        dismissSnackbar();

        if (successSnackbar != null) {
            successSnackbar.C(label);
            successSnackbar.u();
        } else
            createSuccessSnackbar(context, view, label).u();
    }

    public Snackbar createErrorSnackbar(final Context context, View view, String error) {
        snackbar = Snackbar.y(view, error, 0);
        snackbar.B(a.d(context, R.color.white));
        snackbar.c(new Snackbar.b() {
            @Override
            public void a(Snackbar snackbar, int event) {
                super.a(snackbar, event);
                // Clears only the field, so the next error builds a fresh bar.
                MyTeamsSnackbarPresenter.this.snackbar = null;
            }
        });
        return snackbar;
    }

    /**
     * Protected so a subclass can add to the bar after it is built here.
     */
    protected Snackbar createSuccessSnackbar(final Context context, View view, String label) {
            this.successSnackbar = Snackbar.y(view, label, 0);
            this.successSnackbar.B(a.d(context, R.color.white));

            this.successSnackbar.m().setBackgroundResource(R.color.my_teams_success_green);

            this.successSnackbar.c(new Snackbar.b() {
                @Override
                public void a(Snackbar snackbar, int event) {
                    super.a(snackbar, event);
                    MyTeamsSnackbarPresenter.this.successSnackbar = null;
                }
            });


        return this.successSnackbar;
    }
}
