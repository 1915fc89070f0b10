package app.briririo;

import app.core.features.liveeventtile.R;

/**
 * View ids inside the live event tile's layouts.
 */
public final class BririRioViewIds {

    public static final int blinking_dot = R.id.blinking_dot;
}
