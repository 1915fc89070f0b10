/*
 * Binds and clears the prompt's six view fields. The constructor looks up each view by id under
 * the given root and assigns it to the activity. If a view is missing or has the wrong type, it
 * throws an exception that names the field. unbind sets every field back to null so the activity
 * no longer holds its views, and it may be called only once.
 */
package com.welravel.sportnews.feature.login_prompt;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldelia.apps.ui.SkyButtonView;
import com.daldelia.apps.ui.SkyTextView;

import de.sky.sportnews.R;

public class LoginPromptActivity_ViewBinding implements Unbinder {
    private LoginPromptActivity target;

    public LoginPromptActivity_ViewBinding(LoginPromptActivity target, View source) {
        this.target = target;

        // Each id and type must match the layout inflated in onCreate.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.loginPromptImage = Utils.findRequiredViewAsType(source, R.id.login_prompt_image, "field 'loginPromptImage'", ImageView.class);
        target.loginPromptTitle = Utils.findRequiredViewAsType(source, R.id.login_prompt_title, "field 'loginPromptTitle'", SkyTextView.class);
        target.loginPromptMessage = Utils.findRequiredViewAsType(source, R.id.login_prompt_message, "field 'loginPromptMessage'", SkyTextView.class);
        target.loginPromptRegisterBtn = Utils.findRequiredViewAsType(source, R.id.login_prompt_register_btn, "field 'loginPromptRegisterBtn'", SkyButtonView.class);
        target.loginPromptFootnote = Utils.findRequiredViewAsType(source, R.id.login_prompt_footnote, "field 'loginPromptFootnote'", SkyTextView.class);
    }

    @Override
    public void unbind() {
        LoginPromptActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field releases the activity's references to its views.
        target.toolbar = null;
        target.loginPromptImage = null;
        target.loginPromptTitle = null;
        target.loginPromptMessage = null;
        target.loginPromptRegisterBtn = null;
        target.loginPromptFootnote = null;
    }
}
