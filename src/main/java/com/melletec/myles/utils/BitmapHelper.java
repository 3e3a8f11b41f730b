/*
 * Decodes image files into bitmaps of an exact requested size and converts or rescales bitmaps.
 * decodeFile reads the file twice: first for its dimensions only, then for pixels at a reduced
 * sample size from computeInSampleSize. It then scales with getScaledBitmap so the image covers
 * the target while keeping its aspect ratio, and crops the overflow from the centre. Intermediate
 * bitmaps are recycled once they are no longer needed, and any exception makes decodeFile return
 * null.
 */
package com.melletec.myles.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.FileInputStream;

public class BitmapHelper {
    /**
     * quickAndDirty trades quality for memory: RGB_565 uses 2 bytes per pixel with no alpha and no
     * dithering, while ARGB_8888 uses 4 bytes per pixel. Callers must handle a null result.
     */
    public static Bitmap decodeFile(String path,int requiredWidth, int requiredHeight, boolean quickAndDirty)
    {
        try
        {
            // Decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeStream fills in outWidth and outHeight but
            // allocates no pixels, which is why a second stream is opened for the real decode.
            o.inJustDecodeBounds = true;
            FileInputStream boundsStream = new FileInputStream(path);
            try
            {
                BitmapFactory.decodeStream(boundsStream, null, o);
            }
            finally
            {
                boundsStream.close();
            }

            // Decode with inSampleSize
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inTempStorage = new byte[16 * 1024]; // 16 kb
            // false selects the rounded-ratio mode, so the sample size need not be a power of two.
            o2.inSampleSize = computeInSampleSize(o,requiredWidth,requiredHeight,false);
            o2.inPurgeable = true;
            o2.inDither=(!quickAndDirty);
            o2.inPreferredConfig=(quickAndDirty ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888);
            FileInputStream pixelStream = new FileInputStream(path);
            Bitmap tmpBmp;
            try
            {
                tmpBmp = BitmapFactory.decodeStream(pixelStream, null, o2);
            }
            finally
            {
                pixelStream.close();
            }

            // Scale to the desired width or height, keeping the aspect ratio
            float imgWidth=o2.outWidth,imgHeight=o2.outHeight;
            float reqWidth=requiredWidth,reqHeight=requiredHeight;
            float ratioImg=imgWidth/imgHeight;
            float ratioNeeded=reqWidth/reqHeight;

            Bitmap bmp=tmpBmp;
            boolean scaled=false;
            // The image is scaled so it covers the target on both axes. For example, a decoded
            // 1000x500 image (ratio 2) with a 400x400 target (ratio 1) takes the else-if branch
            // and becomes 800x400, and the crop below then removes 200 pixels from each side.
            if (ratioImg<ratioNeeded)
            {
                bmp = getScaledBitmap(tmpBmp,(int)(reqWidth), (int)( imgHeight*(reqWidth/imgWidth)));
                scaled = true;
            }
            else if (ratioImg>ratioNeeded)
            {
                bmp = getScaledBitmap(tmpBmp,(int)( imgWidth*(reqHeight/imgHeight)), (int)(reqHeight));
                scaled = true;
            }
            else if (tmpBmp.getWidth() != requiredWidth || tmpBmp.getHeight() != requiredHeight)
            {
                bmp = getScaledBitmap(tmpBmp, requiredWidth, requiredHeight);
                scaled = true;
            }

            // Here we are cropping to the desired size (keeping it centered)
            int bmpWidth=bmp.getWidth(),bmpHeight=bmp.getHeight();
            // At most one axis is cropped, with the offset halved so the kept region stays
            // centred.
            if (bmpWidth > requiredWidth)
            {
                Bitmap croppedBmp = Bitmap.createBitmap(bmp,(bmpWidth - requiredWidth)/2, 0, requiredWidth, requiredHeight);
                bmp.recycle(); // this bitmap is no longer needed
                bmp=croppedBmp;
            }
            else if (bmpHeight>requiredHeight)
            {
                Bitmap croppedBmp = Bitmap.createBitmap(bmp,0,(bmpHeight - requiredHeight)/2, requiredWidth, requiredHeight);
                bmp.recycle(); // this bitmap is no longer needed
                bmp = croppedBmp;
            }


            // tmpBmp is recycled here only when a scaled copy replaced it. If no scaling happened,
            // bmp was tmpBmp itself and has either been returned or already recycled by the crop,
            // so it is not recycled twice.
            if (scaled)
            {
                tmpBmp.recycle();
            }

            return bmp;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * In the rounded-ratio mode, the smaller of the two rounded ratios is used. For example,
     * 3000x1000 with a 600x600 target gives round(1.67) = 2 and round(5) = 5, so the result is 2.
     * Results of 0 or 1 are treated as 1 by BitmapFactory.
     */
    public static int computeInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight, boolean powerOf2Scale) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        if (powerOf2Scale) {
            // Each pass halves both dimensions while both still meet the target. For example,
            // 4000x3000 with an 800x600 target goes 2000x1500, then 1000x750, then stops at 500
            // wide, giving 4.
            while ((width/=2) >= reqWidth && (height/=2) >= reqHeight) {
                inSampleSize *= 2;
            }
        } else {
            // Calculate ratios of height and width to requested height and width
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            // Choose the smallest ratio as inSampleSize value
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }


    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable returns its own bitmap, so the caller shares that bitmap with the
        // drawable.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        // Requires a positive intrinsic width and height, because createBitmap rejects sizes of 0
        // or less.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // This changes the bounds of the caller's drawable as a side effect.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }
    public static Bitmap getScaledBitmap(Bitmap bitmap, int width, int height)
    {
        int widthSource = bitmap.getWidth();
        int heightSource = bitmap.getHeight();

        // Width and height are scaled independently, so the aspect ratio changes unless the two
        // factors are equal. Passing false turns off filtering, giving nearest-neighbour sampling.
        float widthScale = (width / (float) widthSource);
        float heightScale = (height / (float) heightSource);

        Matrix matrix = new Matrix();
        matrix.postScale(widthScale, heightScale);
        return Bitmap.createBitmap(bitmap, 0, 0, widthSource, heightSource, matrix, false);
    }
}
