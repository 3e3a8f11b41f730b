package com.ixvora.ixvora;

import android.content.Context;

/**
 * Small conversions shared by the SDK screens.
 */
public class IRUtils {
    Context context;

    public IRUtils(Context context) {
        this.context = context;
    }

    /**
     * Parses "rgba(r,g,b,a)" with a in 0..1 and returns {alpha 0-255, r, g, b}, the order
     * Color.argb takes. A missing alpha counts as opaque.
     */
    public int[] rgba_calculate(String rgba) {
        // Uses the text between the first '(' and the last ')'. Missing parentheses, fewer than
        // three parts or a non-integer channel throw.
        String[] parts = rgba.substring(rgba.indexOf('(') + 1, rgba.lastIndexOf(')')).split(",");
        int[] argb = new int[4];
        for (int i = 0; i < 3; i++) {
            argb[i + 1] = Math.max(0, Math.min(255, Integer.parseInt(parts[i].trim())));
        }
        float alpha = parts.length > 3 ? Float.parseFloat(parts[3].trim()) : 1f;
        // e.g. "rgba(255,0,0,0.5)" gives {128,255,0,0}, since 0.5 × 255 = 127.5 rounds up.
        // Out-of-range values are clamped.
        argb[0] = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        return argb;
    }

    public int dpToPixel(int dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // The added 0.5 rounds to the nearest pixel, e.g. 10 dp at density 2.625 gives 26.75 +
        // 0.5, truncated to 27.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * True when at least interval ms have passed since storedTime, or when the stored time lies in
     * the future (the clock was changed).
     */
    public boolean timeCheck(Context context, long currentTime, long storedTime, long interval) {
        // A negative difference (a clock set back) also returns true, through the second test.
        return currentTime - storedTime >= interval || currentTime < storedTime;
    }
}
