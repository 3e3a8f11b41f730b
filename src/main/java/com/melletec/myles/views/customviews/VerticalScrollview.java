/*
 * Decides for each gesture whether to take it over. The down position is recorded, and a move is
 * intercepted only once its vertical distance from that point is past the touch slop and larger
 * than the horizontal distance.
 */
package com.melletec.myles.views.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * ScrollView that takes over a gesture only when it moves mostly vertically, leaving
 * horizontal swipes to its children.
 */
public class VerticalScrollview extends ScrollView {

    private final int touchSlop;
    private float downX, downY;

    public VerticalScrollview(Context context) {
        this(context, null);
    }

    public VerticalScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // The base class still sees the down event so its scroll state starts from this
                // touch, but its answer is ignored and the child keeps the gesture for now.
                super.onInterceptTouchEvent(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // With a slop of 16 px, a move of 10 across and 20 down is intercepted if
                // ScrollView agrees, and 30 across with 20 down is not; super is consulted only
                // after both checks pass.
                return dy > touchSlop && dy > dx && super.onInterceptTouchEvent(ev);
            default:
                return super.onInterceptTouchEvent(ev);
        }
    }
}
