package com.melletec.myles.views.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Root of the sliding filter and sort panels: its horizontal position can be animated as a
 * fraction of its width ("xFraction"), so a panel slides in by exactly its own size.
 */
public class SlidingRelativeLayout extends RelativeLayout {

    public SlidingRelativeLayout(Context context) {
        super(context);
    }

    public SlidingRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getXFraction() {
        int width = getWidth();
        // Before layout the width is 0, and this returns 0 instead of dividing by zero.
        return width == 0 ? 0 : getTranslationX() / width;
    }

    public void setXFraction(float xFraction) {
        // For example, a width of 400 and a fraction of -1 give -400. Before layout every fraction
        // gives 0.
        setTranslationX(getWidth() * xFraction);
    }
}
