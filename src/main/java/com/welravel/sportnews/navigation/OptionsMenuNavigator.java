/*
 * Renderer for the "optionsMenu" element type: the constructor registers that type against Menu so
 * targets of that kind can be looked up later. render fetches every bound Menu for the given
 * target ids, clears it and fills it again through populateMenu. The styling helpers wrap a title
 * in a SpannableStringBuilder with a TypefaceSpan covering all of it.
 */
package com.welravel.sportnews.navigation;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.view.Menu;

import com.welravel.digitalcontentsdk.navigation.data.navigation.NavigationElement;
import com.daldelia.apps.ui.TypefaceCache;
import com.daldelia.apps.utils.TypefaceSpan;

import nav.executor.Renderer;
import app.navigation.targets.Navigator;
import app.navigation.targets.TargetRegistry;

import java.util.Collection;
import java.util.Iterator;

public class OptionsMenuNavigator implements Renderer {

    protected final TypefaceCache menuHolder;

    public OptionsMenuNavigator(TargetRegistry targetRegistry, TypefaceCache typefaceCache) {
        menuHolder = typefaceCache;
        // The type string registered here is the one render looks up again, so it must match
        // getType.
        targetRegistry.registerType("optionsMenu", Menu.class);
    }

    @Override
    public String getType() {
        return "optionsMenu";
    }

    @Override
    public int getPriority() {
        return 1;
    }

    @Override
    public void render(Navigator navigator, NavigationElement element, String[] targetIds) {
        TargetRegistry targetRegistry = navigator.getBoundTargets().getTargetRegistry();
        Collection<Menu> menus = (Collection) navigator.getBoundTargets().getAll(targetRegistry.getTargetType("optionsMenu"), targetIds);
        // When no menus are bound for these targets, nothing is rendered.
        if(menus != null) {
            Iterator i = menus.iterator();

            while(i.hasNext()) {
                Menu menu = (Menu)i.next();
                // Cleared first so repeated renders replace the items rather than adding to them.
                menu.clear();
                this.populateMenu(navigator, element, menu);
            }
        }

    }

    public CharSequence styleText(CharSequence title, Typeface typeface) {
        SpannableStringBuilder styledTitle = this.createBuilder(title);
        // The span covers the whole title, from index 0 to its length, with no span flags.
        styledTitle.setSpan(this.createTypefaceSpan(typeface), 0, title.length(), 0);
        return styledTitle;
    }

    public TypefaceSpan createTypefaceSpan(Typeface typeface) {
        return new TypefaceSpan(typeface);
    }

    public SpannableStringBuilder createBuilder(CharSequence text) {
        return new SpannableStringBuilder(text);
    }

    protected void populateMenu(Navigator navigator, NavigationElement element, Menu menu) {
        throw null;
    }
}
