package com.melletec.myles.views.pageindicator;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.org.cor.myles.R;

/**
 * PageIndicator for the offer banners laid over images: white dots, the current one orange.
 */
public class BannerOfferPageIndicator extends PageIndicator {

    public BannerOfferPageIndicator(Context context) {
        this(context, null);
    }

    public BannerOfferPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the inactive colour changes; the active dot keeps the orange that PageIndicator's
        // constructor set before this line runs.
        inactiveColor = ContextCompat.getColor(context, R.color.white);
    }
}
