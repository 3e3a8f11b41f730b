// Stand-in for com.synnapps:carouselview, which is not served by Maven Central: a swipeable
// ViewPager of pageCount images, each filled by the ImageListener, that turns to the next page
// every 3.5 s between playCarousel and pauseCarousel. With a wrap_content height it is 200dp high.
package com.synnapps.carouselview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Unlike the library, this view draws no page indicator and ignores its XML attributes, passing
 * them only to FrameLayout.
 */
public class CarouselView extends FrameLayout {
    private static final long SLIDE_INTERVAL_MS = 3500;

    private final ViewPager pager;
    private int pageCount;
    private ImageListener imageListener;
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (pageCount > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % pageCount, true);
            }
            postDelayed(this, SLIDE_INTERVAL_MS);
        }
    };

    public CarouselView(Context context) {
        this(context, null);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageListener == null ? 0 : pageCount;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageListener.setImageForPosition(position, imageView);
                container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        pager.getAdapter().notifyDataSetChanged();
    }

    public void setImageListener(ImageListener imageListener) {
        this.imageListener = imageListener;
        pager.getAdapter().notifyDataSetChanged();
    }

    public void playCarousel() {
        removeCallbacks(nextPage);
        postDelayed(nextPage, SLIDE_INTERVAL_MS);
    }

    public void pauseCarousel() {
        removeCallbacks(nextPage);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = (int) (200 * getResources().getDisplayMetrics().density);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
