package com.daldelia.apps.di;

/**
 * Always returns false from the base class's c() hook, whatever the base would answer.
 */
public final class SportsGlideModule extends com.bumptech.glide.p.a {

    @Override
    public boolean c() {
        return false;
    }

}
