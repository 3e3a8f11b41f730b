/*
 * Downloads an image from a URL on a background thread and decodes it into a Bitmap. It then hands
 * the result, possibly null, to a BitmapAsyncResponse callback on the main thread. The Bitmap
 * constructor seeds the value returned when the download fails.
 */
package com.ixvora.ixvora;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import com.ixvora.ixvora.IRInterfaces.BitmapAsyncResponse;

import java.io.InputStream;
import java.net.URL;

public class BitmapImageTask extends AsyncTask<String, Void, Bitmap> {
    Bitmap bmImage;
    public BitmapAsyncResponse delegate = null;

    public BitmapImageTask(Bitmap bmImage) {
        this.bmImage = bmImage;
    }

    public BitmapImageTask(BitmapAsyncResponse asyncResponse) {
        delegate = asyncResponse;
    }

    @Override
    protected Bitmap doInBackground(String... urls) {
        // Only the first URL is used; any extra arguments are ignored.
        String urldisplay = urls[0];
        try {
            InputStream in = new URL(urldisplay).openStream();
            // decodeStream returns null when the bytes are not a decodable image, and that null
            // replaces any seeded bitmap.
            bmImage = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
        }
        // After an exception this is the bitmap given to the constructor, or null when the
        // callback constructor was used.
        return bmImage;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        // Runs on the main thread after doInBackground, receiving its return value unchanged.
        delegate.processFinish(result);
    }
}
