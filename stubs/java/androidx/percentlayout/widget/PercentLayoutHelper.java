// Stand-in for AndroidX percentlayout's PercentLayoutHelper (androidx.percentlayout is not
// served): only a child's width as a fraction of its parent's width is supported.
package androidx.percentlayout.widget;

import android.view.View;
import android.view.ViewGroup;

public class PercentLayoutHelper {

    private final ViewGroup host;

    public PercentLayoutHelper(ViewGroup host) {
        this.host = host;
    }

    /**
     * Gives each child with a width percent that share of the parent's measured width.
     */
    public void adjustChildren(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec) - host.getPaddingLeft() - host.getPaddingRight();
        for (int i = 0; i < host.getChildCount(); i++) {
            ViewGroup.LayoutParams params = host.getChildAt(i).getLayoutParams();
            if (params instanceof PercentLayoutParams) {
                PercentLayoutInfo info = ((PercentLayoutParams) params).getPercentLayoutInfo();
                if (info != null && info.widthPercent >= 0) {
                    info.preservedWidth = params.width;
                    params.width = Math.round(width * info.widthPercent);
                }
            }
        }
    }

    /**
     * Puts back the widths the children had before adjustChildren.
     */
    public void restoreOriginalParams() {
        for (int i = 0; i < host.getChildCount(); i++) {
            ViewGroup.LayoutParams params = host.getChildAt(i).getLayoutParams();
            if (params instanceof PercentLayoutParams) {
                PercentLayoutInfo info = ((PercentLayoutParams) params).getPercentLayoutInfo();
                if (info != null && info.widthPercent >= 0) {
                    params.width = info.preservedWidth;
                }
            }
        }
    }

    public interface PercentLayoutParams {
        PercentLayoutInfo getPercentLayoutInfo();
    }

    public static class PercentLayoutInfo {
        /** Fraction of the parent's width, or -1 for none. */
        public float widthPercent = -1f;
        int preservedWidth;
    }
}
