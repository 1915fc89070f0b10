/*
 * Extends the article list binding with this fragment's two layouts and its choose button. A
 * debouncing listener sends clicks on the button to onChooseButtonClicked. unbind clears these
 * fields and the listener before calling the base class's unbind, and throws IllegalStateException
 * on a second call.
 */
package com.welravel.sportnews.feature.my_teams;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welravel.sportnews.feature.article_list.ArticleListFragment_ViewBinding;

import de.sky.sportnews.R;

public class MyTeamsArticleListFragment_ViewBinding extends ArticleListFragment_ViewBinding {
    private MyTeamsArticleListFragment target;

    private View chooseButtonView;

    public MyTeamsArticleListFragment_ViewBinding(MyTeamsArticleListFragment target, View source) {
        super(target, source);
        this.target = target;

        target.noTeamsMessageLayout = Utils.findRequiredViewAsType(source, R.id.my_teams_message, "field 'noTeamsMessageLayout'", NestedScrollView.class);
        target.newsContentLayout = Utils.findRequiredViewAsType(source, R.id.news_content, "field 'newsContentLayout'", FrameLayout.class);
        View view;
        target.chooseButton = view = Utils.findRequiredView(source, R.id.choose_button, "field 'chooseButton' and method 'onChooseButtonClicked'");
        // Kept separately because unbind nulls target.chooseButton before it removes the click
        // listener.
        chooseButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onChooseButtonClicked();
            }
        });
    }


    @Override
    public void unbind() {
        MyTeamsArticleListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noTeamsMessageLayout = null;
        target.newsContentLayout = null;
        target.chooseButton = null;

        chooseButtonView.setOnClickListener(null);
        chooseButtonView = null;

        // The base bindings are cleared last, after this class's own fields.
        super.unbind();
    }
}
