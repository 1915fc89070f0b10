/*
 * Player view that can pass touches it does not use on to another view. With delegation on, each
 * event goes through normal dispatch first; an event not consumed there is rebuilt at its raw
 * screen position and sent to delegatedView. A DOWN records its position, so the first unconsumed
 * event afterwards is preceded by a synthetic DOWN there. delegatedView must be set while
 * delegation is on, since it is called without a null check.
 */
package com.welravel.digitalcontentsdk.video.velmenix.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Keep;

@Keep
public class VideoExperiencePlayerView extends VelmenixPlayerView {

    private boolean delegateTouchEvents;
    private View delegatedView;
    private boolean tracking;
    private float lastX;
    private float lastY;

    public VideoExperiencePlayerView(Context context) {
        super(context);
    }

    public VideoExperiencePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoExperiencePlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private MotionEvent createMotionEvent(int action, float x, float y) {
        // Copies only the action and position, with fixed down and event times of now plus 100 and
        // 110 ms and meta state 0; callers recycle the event after dispatch.
        return MotionEvent.obtain(SystemClock.uptimeMillis() + 100, SystemClock.uptimeMillis() + 110, action, x, y, 0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (delegateTouchEvents) {
            boolean consumed = super.dispatchTouchEvent(ev);

            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                lastX = ev.getRawX();
                lastY = ev.getRawY();
                tracking = true;
            }

            if (!consumed) {
                // tracking is cleared here, so the synthetic DOWN is sent once per recorded DOWN,
                // before the first unconsumed event of that gesture.
                if (tracking) {
                    tracking = false;
                    MotionEvent downEvent = createMotionEvent(MotionEvent.ACTION_DOWN, lastX, lastY);
                    delegatedView.dispatchTouchEvent(downEvent);
                    downEvent.recycle();
                }

                MotionEvent event = createMotionEvent(ev.getAction(), ev.getRawX(), ev.getRawY());
                delegatedView.dispatchTouchEvent(event);
                event.recycle();
            }

            return consumed;
        }

        return super.dispatchTouchEvent(ev);
    }

    public void setDelegateTouchEvents(boolean delegateTouchEvents) {
        this.delegateTouchEvents = delegateTouchEvents;
    }

    public void setDelegatedView(View delegatedView) {
        this.delegatedView = delegatedView;
    }
}
