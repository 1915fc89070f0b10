/*
 * Button that takes its font from the typeface attribute in its XML. The constructor first has the
 * app component inject typefaceApplier and only then applies it, because the field is null until
 * injection.
 */
package com.daldelia.apps.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.daldelia.apps.di.CommonComponents;

@Deprecated
public class SkyButtonView extends AppCompatButton {

    TypefaceApplier typefaceApplier;

    public SkyButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initTypeface(context, attrs);
    }

    private void initTypeface(Context context, AttributeSet attrs) {
        CommonComponents.get(getContext().getApplicationContext()).injectButton(this);
        typefaceApplier.apply(this, context, attrs);
    }

}
