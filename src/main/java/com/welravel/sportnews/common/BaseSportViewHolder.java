/*
 * Shared base for sport list holders: the constructor binds annotated views, and the helpers set
 * HTML as plain text, load images through Glide with placeholders, and toggle an image/gradient
 * pair together. The lifecycle hooks, getSubtitle and clearImage are empty defaults for subclasses
 * to override.
 */
package com.welravel.sportnews.common;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welravel.features.config_indexes.ConfigIndexViewHolder;
import com.daldelia.apps.di.GlideRequests;
import com.daldelia.apps.ui.ThemeAttributes;

import de.sky.sportnews.R;

public abstract class BaseSportViewHolder extends ConfigIndexViewHolder {

    public BaseSportViewHolder(View itemView) {
        super(itemView);
        // Binding runs before any subclass constructor body, so bound views are ready there but
        // subclass fields are still unset while binding happens.
        ButterKnife.bind(this,itemView);
    }

    public View getItemRoot() {
        return itemView;
    }

    /**
     * On N and later this uses the legacy HTML mode, otherwise the one-argument fromHtml. toString
     * drops spans, and the same plain text becomes the content description. A null text or view
     * changes nothing.
     */
    public void setHtmlText(String text, TextView textView) {
        if (textView != null && text != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString());
                textView.setContentDescription(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString());
            } else {
                textView.setText(Html.fromHtml(text).toString());
                textView.setContentDescription(Html.fromHtml(text).toString());
            }
        }
    }

    public void loadImage(String url, ImageView imageView, GlideRequests imageLoader) {
        final Context context = imageView.getContext();
        if (url != null) {
            final String alternativeSize = "384x216";
            // The url's {width}x{height} token becomes 384x216; a url without the token is loaded
            // unchanged.
            final String imageUrl = url.replace("{width}x{height}", alternativeSize);
            imageLoader.load(imageUrl)
                    .placeholder(R.drawable.placeholder)
                    .error(ThemeAttributes.resolveResourceId(context, R.attr.article_list_placeholder))
                    .centerCrop()
                    .into(imageView);
        } else {
            // A null url shows the theme's article placeholder directly, with no Glide request.
            imageView.setImageResource(ThemeAttributes.resolveResourceId(context, R.attr.article_list_placeholder));
        }
    }

    /**
     * Both views change only when both exist; if either is null, neither is touched.
     */
    protected void setViewsVisible(boolean visibility, View imageView, View gradientView) {
        if (imageView != null && gradientView != null) {
            if (visibility) {
                imageView.setVisibility(View.VISIBLE);
                gradientView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
                gradientView.setVisibility(View.GONE);
            }
        }
    }

    public void onResume() {

    }

    public void onPause() {
	
    }

    public String getSubtitle() {
        return null;
    }

    public void clearImage() {

    }
}
