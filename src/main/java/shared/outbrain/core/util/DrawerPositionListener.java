package shared.outbrain.core.util;

/**
 * Told the visible height of the drawer, in pixels, while it moves.
 */
public interface DrawerPositionListener {
    void onPositionChanged(int y);
}
