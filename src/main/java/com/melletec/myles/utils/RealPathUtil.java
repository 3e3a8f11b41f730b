/*
 * Resolves image content URIs to file-system paths through MediaStore's DATA column, with one
 * variant per Android API range, and decodes an image file at a reduced sample size. The caller
 * picks the variant for the device's API level; none of them checks that level itself.
 */
package com.melletec.myles.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.CursorLoader;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class RealPathUtil {
    @SuppressLint("NewApi")
    public static String getRealPathFromURI_API19(Context context, Uri uri){
        String filePath = "";
        String wholeID = DocumentsContract.getDocumentId(uri);
        // Takes the part after the first colon of the document id as the MediaStore _ID; e.g.
        // "image:42" gives "42". An id without a colon throws ArrayIndexOutOfBoundsException.
        String id = wholeID.split(":")[1];
        String[] column = { MediaStore.Images.Media.DATA };
        String sel = MediaStore.Images.Media._ID + "=?";
        Cursor cursor = context.getContentResolver().
                query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        column, sel, new String[] { id }, null);
        int columnIndex = cursor.getColumnIndex(column[0]);
        // Returns the empty string when no image row matches the id.
        if (cursor.moveToFirst()) {
            filePath = cursor.getString(columnIndex);
        }
        cursor.close();
        return filePath;
    }
    @SuppressLint("NewApi")
    public static String getRealPathFromURI_API11to18(Context context, Uri contentUri) {
        String[] proj = { MediaStore.Images.Media.DATA };
        String result = null;
        CursorLoader cursorLoader = new CursorLoader(
                context,
                contentUri, proj, null, null, null);
        // loadInBackground runs the query synchronously on the calling thread; a null cursor gives
        // a null result.
        Cursor cursor = cursorLoader.loadInBackground();
        if(cursor != null){
            int column_index =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            result = cursor.getString(column_index);
        }
        return result;
    }
    /**
     * Queries the URI directly through the content resolver and reads the DATA column of the first
     * row.
     */
    public static String getRealPathFromURI_BelowAPI11(Context context, Uri contentUri){
        String[] proj = { MediaStore.Images.Media.DATA };
        String result = null;
        @SuppressWarnings("deprecation")
        Cursor cursor = context.getContentResolver().
                query(contentUri, proj, null, null, null);
        int column_index
                = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        result = cursor.getString(column_index);
        return result;
    }

    // Decodes image and scales it to reduce memory consumption
    public static Bitmap decodeFile(String filePath) {
        try {


            // Decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            // First pass reads only the dimensions into o and allocates no pixels.
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(new FileInputStream(filePath), null, o);

            // The new size we want to scale to
            final int REQUIRED_SIZE = 800;

            // Find the correct scale value. It should be the power of 2.
            int width_tmp = o.outWidth / 1 / 2, height_tmp = o.outHeight / 1 / 2;
            // Starting from half the original size, halves again while both sides are at least
            // 800, doubling scale each time. Example: 4000x3000 starts at 2000x1500, becomes
            // 1000x750 with scale 2, and stops; 1200x900 starts at 600x450 and keeps scale 1.
            int scale = 1;
            while (true) {
                if (width_tmp < REQUIRED_SIZE || height_tmp < REQUIRED_SIZE) {
                    break;
                }
                width_tmp /= 2;
                height_tmp /= 2;
                scale *= 2;
            }

            // Decode with inSampleSize
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            return BitmapFactory.decodeStream(new FileInputStream(filePath), null, o2);
        } catch (FileNotFoundException e) {
            // Only a missing file returns null; other exceptions from decoding propagate to the
            // caller.
            return null;
        }
    }


}
