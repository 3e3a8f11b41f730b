/*
 * Builds a titleless, cancelable dialog from a layout resource, with a transparent window
 * background so only the layout's own drawing shows.
 */
package com.melletec.myles.zero.custom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

@SuppressWarnings("All")
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int layoutResID) {
        super(context);

        // Must run before setContentView, because the platform rejects feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutResID);
        setCancelable(true);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
