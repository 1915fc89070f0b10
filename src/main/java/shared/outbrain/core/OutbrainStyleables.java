/*
 * Re-exports the OutbrainDrawer styleable: the int[] of attributes passed when reading styled
 * attributes, and the index of each attribute within that array.
 */
package shared.outbrain.core;

import com.welravel.outbrain_module.R;

/**
 * Gives the OutbrainDrawer layout attributes constant names.
 */
public final class OutbrainStyleables {

    /**
     * This is the same array object as R.styleable.OutbrainDrawer, not a copy, so writing into it
     * changes the R array as well.
     */
    public static final int[] OutbrainDrawer = R.styleable.OutbrainDrawer;
    public static final int OutbrainDrawer_widgetId = R.styleable.OutbrainDrawer_widgetId;
    public static final int OutbrainDrawer_adsCount = R.styleable.OutbrainDrawer_adsCount;
    public static final int OutbrainDrawer_brandLight = R.styleable.OutbrainDrawer_brandLight;
    public static final int OutbrainDrawer_backgroundColor = R.styleable.OutbrainDrawer_backgroundColor;
    public static final int OutbrainDrawer_titleColor = R.styleable.OutbrainDrawer_titleColor;
    public static final int OutbrainDrawer_descriptionColor = R.styleable.OutbrainDrawer_descriptionColor;

    private OutbrainStyleables() { }
}
