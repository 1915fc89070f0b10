package com.daldelia.apps.di;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Always returns false from the base class's isManifestParsingEnabled() hook, whatever the base would answer.
 */
public final class SportsGlideModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

}
