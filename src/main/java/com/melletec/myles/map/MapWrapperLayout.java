package com.melletec.myles.map;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Frame around the map view that reports every touch on the map to its drag listener before
 * the map handles it.
 */
public class MapWrapperLayout extends FrameLayout {

    private OnDragListener mOnDragListener;

    public interface OnDragListener {
        void onDrag(MotionEvent motionEvent);
    }

    public MapWrapperLayout(Context context) {
        super(context);
    }

    public void setOnDragListener(OnDragListener onDragListener) {
        mOnDragListener = onDragListener;
    }

    /**
     * Runs before the map's own touch handling, so the listener sees every event, including ones
     * the map consumes.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mOnDragListener != null) {
            mOnDragListener.onDrag(ev);
        }
        // The listener cannot stop the map from getting the event; the result is always the map's.
        return super.dispatchTouchEvent(ev);
    }
}
