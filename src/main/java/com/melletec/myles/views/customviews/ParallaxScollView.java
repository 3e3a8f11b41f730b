/*
 * On each scroll change, shifts the first child of the scroll content down by half the scroll
 * offset, so it appears to move up at half speed. Nothing moves when there is no content, when the
 * content is not a ViewGroup, or when it has no children.
 */
package com.melletec.myles.views.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * ScrollView whose first content view (the header) moves at half the scroll speed.
 */
public class ParallaxScollView extends ScrollView {

    /**
     * A scroll of 200 px sets the header's translation to 100 px, so on screen it rises only 100
     * px.
     */
    private static final float PARALLAX_FACTOR = 0.5f;

    public ParallaxScollView(Context context) {
        super(context);
    }

    public ParallaxScollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0) {
            ((ViewGroup) content).getChildAt(0).setTranslationY(t * PARALLAX_FACTOR);
        }
    }
}
