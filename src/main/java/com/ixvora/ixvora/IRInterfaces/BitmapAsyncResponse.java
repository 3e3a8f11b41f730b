package com.ixvora.ixvora.IRInterfaces;

import android.graphics.Bitmap;

/**
 * Callback receiving a downloaded bitmap, or null when the download failed.
 */
public interface BitmapAsyncResponse {
    /**
     * Implementations must check for null before using the bitmap.
     */
    public void processFinish(Bitmap bitmap);
}
