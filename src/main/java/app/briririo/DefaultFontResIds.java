package app.briririo;

import app.core.features.liveeventtile.R;

/**
 * The font a live event tile uses when its theme names no font the app has.
 */
public final class DefaultFontResIds {

    public static final int defaultFont = R.font.sports_default;
}
