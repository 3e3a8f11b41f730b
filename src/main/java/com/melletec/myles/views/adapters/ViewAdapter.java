/*
 * Declares the view operations that callers can use on a list-like view without depending on its
 * concrete class: child access, width, screen location, touch forwarding, intercept control and
 * scroll-listener wrapping.
 */
package com.melletec.myles.views.adapters;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;

public interface ViewAdapter {
    public View getChildAt(int index);
    public int getChildCount();
    public int getWidth();
    public void onTouchEvent(MotionEvent ev);
    public void getLocationOnScreen(int[] xy);
    public Context getContext();
    public void requestDisallowInterceptTouchEvent(boolean dis);
    public Object makeScrollListener(AbsListView.OnScrollListener scrollListener);
    public int getChildPosition(View view);
}
