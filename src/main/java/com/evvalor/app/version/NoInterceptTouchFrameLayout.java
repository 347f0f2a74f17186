package com.evvalor.app.version;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A frame that lets its children take touches as usual and also hands every key and touch event
 * to a callback, e.g. to close an overlay on a tap outside its content.
 */
public class NoInterceptTouchFrameLayout extends FrameLayout {

    public interface TouchCallback {
        boolean onKeyEvent(KeyEvent keyEvent);

        boolean onTouchEvent(ViewGroup viewGroup, MotionEvent motionEvent);
    }

    private final TouchCallback callback;

    public NoInterceptTouchFrameLayout(Context context, TouchCallback callback) {
        super(context);
        this.callback = callback;
        setFocusableInTouchMode(true);
    }

    /** Whether the point, in the group's coordinates, lies within one of its children. */
    public static boolean isInsideChild(ViewGroup group, float x, float y) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return callback.onKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        super.dispatchTouchEvent(event);
        callback.onTouchEvent(this, event);
        // Taken either way, so the rest of the gesture comes here too.
        return true;
    }
}
