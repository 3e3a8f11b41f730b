/*
 * Draws one dot per adapter page in a centred row, and repaints when the attached pager selects a
 * page. Nothing is drawn until setViewPager is called, since the page count stays zero before
 * that. Subclasses recolour the dots by changing activeColor and inactiveColor in their
 * constructors.
 */
package com.melletec.myles.views.pageindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.org.cor.myles.R;

/**
 * A row of dots, one per page of the attached ViewPager, with the current page highlighted.
 */
public class PageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;
    private ViewPager viewPager;
    private int currentPage;
    protected int activeColor;
    protected int inactiveColor;

    public PageIndicator(Context context) {
        this(context, null);
    }

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4dp converted to pixels; at density 3 this gives a 12px radius.
        dotRadius = 4 * context.getResources().getDisplayMetrics().density;
        activeColor = ContextCompat.getColor(context, R.color.orange_myles);
        inactiveColor = ContextCompat.getColor(context, R.color.booking_tab_gray);
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        // Copies the pager's current page so the first draw marks it without waiting for a page
        // change.
        currentPage = pager.getCurrentItem();
        pager.addOnPageChangeListener(this);
        invalidate();
    }

    private int pageCount() {
        // Zero when no pager or adapter is attached, so onDraw draws no dots.
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Four radii (one dot's height twice over) plus padding; a 12px radius gives 48 plus
        // padding. resolveSize lets an exact or smaller parent limit win.
        int height = (int) (dotRadius * 4) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        float gap = dotRadius * 3;
        // Centres the row by subtracting the span between the first and last centres; width 300, 5
        // dots and gap 36 give a first x of (300 - 144) / 2 = 78.
        float x = (getWidth() - (count - 1) * gap) / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == currentPage ? activeColor : inactiveColor);
            canvas.drawCircle(x + i * gap, y, dotRadius, paint);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
