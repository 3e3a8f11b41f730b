package com.melletec.myles.views.customviews;

import android.content.Context;
import android.util.AttributeSet;

import com.melletec.myles.utils.ObservableScrollView;

/**
 * Scroll container of the ride details screen; reports its scroll position through
 * ObservableScrollView's listener.
 */
public class MyScrollView extends ObservableScrollView {

    public MyScrollView(Context context) {
        super(context);
    }

    /**
     * This constructor is the one used when the view is inflated from XML.
     */
    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
