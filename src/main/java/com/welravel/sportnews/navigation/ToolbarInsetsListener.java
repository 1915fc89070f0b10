/*
 * Places the toolbar logo so it is centred vertically in the part of the toolbar below the status
 * bar, then shows the toolbar content group. It uses the stored toolbar's height rather than the
 * view argument. Heights are read at dispatch time, so the result depends on layout having run.
 */
package com.welravel.sportnews.navigation;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class ToolbarInsetsListener implements OnApplyWindowInsetsListener {
    public final Toolbar toolbar;
    public final ImageView logoView;
    public final Group contentGroup;

    public ToolbarInsetsListener(Toolbar toolbar, ImageView imageView, Group contentGroup) {
        this.toolbar = toolbar;
        this.logoView = imageView;
        this.contentGroup = contentGroup;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View toolbar, WindowInsetsCompat insets) {
        int statusBarHeight = insets.getSystemWindowInsetTop();
        int toolbarHeight = this.toolbar.getHeight();
        // Example: toolbar 200 and status bar 60 give spacing 70; a logo of height 40 gives margin
        // 50 and topMargin 110. That puts the logo's centre at 130, which equals 60 + 140 / 2.
        int spacing = (toolbarHeight - statusBarHeight) / 2;
        int margin = spacing - this.logoView.getHeight() / 2;
        ConstraintLayout.LayoutParams lyParams = (ConstraintLayout.LayoutParams) this.logoView.getLayoutParams();
        lyParams.topMargin = statusBarHeight + margin;
        this.logoView.setLayoutParams(lyParams);
        // The content group becomes visible only once the logo has been placed.
        this.contentGroup.setVisibility(View.VISIBLE);
        return insets;
    }
}
