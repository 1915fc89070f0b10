// Stand-in for the bundled player SDK's player layout (com.velmenix.android): the frame the player
// and its controls sit in; a touch shows the controls of its layout controller.
package com.velmenix.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.velmenix.android.ui.AbstractVelmenixPlayerLayoutController;

public class VelmenixPlayerLayout extends FrameLayout {
    private AbstractVelmenixPlayerLayoutController layoutController;

    public VelmenixPlayerLayout(Context context) {
        super(context);
    }

    public VelmenixPlayerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutController(AbstractVelmenixPlayerLayoutController layoutController) {
        this.layoutController = layoutController;
    }

    public AbstractVelmenixPlayerLayoutController getLayoutController() {
        return layoutController;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (layoutController != null && event.getAction() == MotionEvent.ACTION_DOWN) {
            layoutController.showControls();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
