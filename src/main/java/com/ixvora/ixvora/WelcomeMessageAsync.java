/*
 * Shows a pending "thankYouMessage" HTML string from shared preferences in an alert dialog, and
 * builds a dismissible banner around a WebView. startAsync polls that key up to three times, one
 * second apart, on a worker thread, and removes the key once it is found so the message is shown
 * only once. It then posts to the main looper, where the HTML is shown in a WebView inside a
 * dialog if the context Activity is not finishing. WelcomeAsync does the same polling and display
 * as an AsyncTask. topBannerView wraps a WebView with an overlay sized to its measured height and
 * a close control that removes the banner from its parent. showBannerView makes a view visible and
 * plays R.anim.move on it.
 */
package com.ixvora.ixvora;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class WelcomeMessageAsync extends Object {
    SharedPreferences prefs;
    Context context;
    /**
     * The worker thread writes this field and the posted Runnable reads it; after polling it is
     * either the stored HTML or null.
     */
    String message = "";

    public WelcomeMessageAsync(SharedPreferences preferences, Context context) {
        super();
        this.prefs = preferences;
        this.context = context;
    }

    public void startAsync() {
        Thread welcomeMessageThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Reads happen at about 0, 1 and 2 s, with a sleep after each miss, so the worst
                // case waits about 3 s and ends with message null, in which case nothing is shown.
                for (int k = 0; k < 3; k++) {
                    message = prefs.getString("thankYouMessage", null);
                    if (message != null) {
                        SharedPreferences.Editor edit = prefs.edit();
                        edit.remove("thankYouMessage");
                        // apply saves in the background here, while WelcomeAsync uses commit,
                        // which writes synchronously.
                        edit.apply();
                        break;
                    }

                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // Views and dialogs must be built on the main thread, so the display step is
                // posted to the context's main looper.
                Handler handler = new Handler(context.getMainLooper());
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                    // context must be an Activity, because of this cast; no dialog is shown while
                    // the Activity is finishing.
                    if (message != null && !((Activity) context).isFinishing()) {
                        RelativeLayout layout = new RelativeLayout(context);
                        ViewGroup.LayoutParams param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        ((RelativeLayout.LayoutParams) param).addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                        WebView wv = new WebView(context);
                        // The HTML is loaded with a null base URL, so it has no page origin to
                        // resolve relative links against.
                        wv.loadDataWithBaseURL(null, message, "text/html", "UTF-8", null);
                        layout.addView(wv, param);
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
                        // The Ok handler is empty; the AlertDialog closes on a button press by
                        // default.
                        dialogBuilder.setView(layout).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {}
                        }).create().show();

                    }
                }});
            }
        });
        welcomeMessageThread.start();
    }

    /**
     * doInBackground polls on a background thread, and onPostExecute then shows the dialog on the
     * main thread.
     */
    public class WelcomeAsync extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... voids) {
            // This local message is separate from the outer class's message field.
            String message = "";
            for (int k = 0; k < 3; k++) {
                message = prefs.getString("thankYouMessage", null);
                if (message != null) {
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.remove("thankYouMessage");
                    edit.commit();
                    break;
                }

                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // This returns null when the key was never found within the three polls.
            return message;
        }

        @Override
        protected void onPostExecute(String message) {
            super.onPostExecute(message);
            // The same checks as in startAsync apply: a non-null message and an Activity context
            // that is not finishing.
            if (message != null && !((Activity) context).isFinishing()) {
                RelativeLayout layout = new RelativeLayout(context);
                ViewGroup.LayoutParams param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ((RelativeLayout.LayoutParams) param).addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                WebView wv = new WebView(context);
                wv.loadDataWithBaseURL(null, message, "text/html", "UTF-8", null);
                layout.addView(wv, param);
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
                dialogBuilder.setView(layout).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                    }
                }).create().show();
            }
        }
    }
    /**
     * Only a GONE view is made visible; an INVISIBLE view stays invisible, but the animation is
     * still started.
     */
    public void showBannerView(View view,Activity ac) {
        if(view.getVisibility() == View.GONE) {
            view.setVisibility(View.VISIBLE);
        }

        Animation fadeInAnimation = AnimationUtils.loadAnimation(ac, R.anim.move);
        view.startAnimation(fadeInAnimation);
    }

    /**
     * Builds the banner but does not attach it; the caller must add the returned view to a parent.
     */
    public View topBannerView(Context context, WebView wv){

        RelativeLayout relativeLayout1 = new RelativeLayout(context);
        RelativeLayout.LayoutParams params_RL_top = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        relativeLayout1.setLayoutParams(params_RL_top);
        // A clickable root takes the touches on the banner area itself.
        relativeLayout1.setClickable(true);
        relativeLayout1.setPadding(10, 15, 10, 15);
        relativeLayout1.setBackgroundColor(Color.WHITE);

        RelativeLayout.LayoutParams params_RL_cl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        // This empty layer is added after the WebView, so it sits on top of it, and its height is
        // matched to the WebView in the pre-draw listener.
        final RelativeLayout clickRL = new RelativeLayout(context);
        clickRL.setLayoutParams(params_RL_cl);

        relativeLayout1.addView(wv);

        final WebView finalWv = wv;
        final RelativeLayout finalClickRL = clickRL;
        ViewTreeObserver vto = wv.getViewTreeObserver();
        // The listener fires before each frame until the WebView reports a nonzero measured
        // height, then copies that height to the overlay and removes itself.
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int h = finalWv.getMeasuredHeight();
                if (h != 0) {
                    finalClickRL.getLayoutParams().height = h;
                    finalClickRL.requestLayout();
                    finalWv.getViewTreeObserver().removeOnPreDrawListener(this);
                }
                // Drawing is allowed to continue; the click area is resized once a height is known.
                return true;
            }
        });

        relativeLayout1.addView(finalClickRL);

        // This is added last, so it draws above the WebView and the overlay, at the right edge and
        // vertically centered.
        RelativeLayout closeButton = new RelativeLayout(context);  // for Close Button
        RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // right align the RL relative to it's parent
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        closeParams.addRule(RelativeLayout.CENTER_VERTICAL);
        closeButton.setLayoutParams(closeParams);
        // The 20 px padding gives a larger touch area around the small icon.
        closeButton.setPadding(20, 20, 20, 20);
        closeButton.setBackgroundColor(Color.TRANSPARENT);

        RelativeLayout closeChild = new RelativeLayout(context);  // for Close Button
        // closeChild uses the same rules as closeButton, so it also aligns right and centers
        // vertically inside it.
        RelativeLayout.LayoutParams closeChildParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        closeChildParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        closeChildParams.addRule(RelativeLayout.CENTER_VERTICAL);
        closeChild.setLayoutParams(closeChildParams);
        closeChild.setPadding(7,7,7,7);
        closeChild.setBackgroundColor(Color.RED);

        ImageView ivClose = new ImageView(context);
        // The icon is 18 × 18 raw pixels, not density-independent units.
        RelativeLayout.LayoutParams closeParams1 = new RelativeLayout.LayoutParams(18, 18);
        ivClose.setLayoutParams(closeParams1);
        final Resources resources =  context.getResources();
        // getIdentifier returns 0 when the app has no "closenv" drawable; the icon is then left
        // without a background.
        final int resourceId = resources.getIdentifier("closenv", "drawable",
                context.getPackageName());
        if(resourceId!=0){
            ivClose.setBackgroundResource(resourceId);
        }
        // The tag holds the banner root so the click handler can find the view it must remove.
        closeButton.setTag(relativeLayout1);
        closeButton.setOnClickListener(new View.OnClickListener() {
                                           public void onClick(View v) {
                                               RelativeLayout vg = (RelativeLayout) v.getTag();
                                               // If the banner was never attached or was already
                                               // removed, the click does nothing.
                                               if (vg.getParent() != null)
                                                   ((ViewManager)vg.getParent()).removeView(vg);
                                           }
                                       }
        );

        closeChild.addView(ivClose);
        closeButton.addView(closeChild);
        // Adding close button to main relative layout
        relativeLayout1.addView(closeButton);

        return relativeLayout1;
    }

}
