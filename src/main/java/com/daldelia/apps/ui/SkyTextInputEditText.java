/*
 * Text input field that takes its font from the typeface attribute in its XML. Injection through
 * the app component must run before apply, because typefaceApplier is null until then.
 */
package com.daldelia.apps.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

import com.daldelia.apps.di.CommonComponents;

@Deprecated
public class SkyTextInputEditText extends TextInputEditText {

    TypefaceApplier typefaceApplier;

    public SkyTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        initTypeface(context, attrs);
    }

    private void initTypeface(Context context, AttributeSet attrs) {
        CommonComponents.get(getContext().getApplicationContext()).injectTextInput(this);
        typefaceApplier.apply(this, context, attrs);
    }

}
