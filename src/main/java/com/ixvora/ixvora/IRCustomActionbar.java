/*
 * Builds a custom action bar for an Activity as a horizontal LinearLayout. Every part of it is
 * styled from optional app resources looked up by name at run time, and each has a built-in
 * fallback when the resource is missing or blank. actionbarView does all the work: it colors the
 * status bar, picks a typeface, sets the bar background, adds a title and may add a close button
 * shown as an image or as text. Colors may be written as "#RRGGBB" or "rgba(" strings, and the
 * latter are parsed through IRUtils. Images named by file are loaded through BitmapImageTask and
 * applied only when its callback fires, and the button calls IxvoRaApi.closeButtonCallback before
 * finishing the Activity.
 */
package com.ixvora.ixvora;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvora.ixvora.IRInterfaces.BitmapAsyncResponse;

/**
 * Keeps the button views and layout pieces as fields, so the anonymous image-loader callbacks in
 * actionbarView can reach ab_btn_imageView.
 */
public class IRCustomActionbar {

    /**
     * Supplies resources, assets and the window, and is the Activity finished by the button's
     * click handler.
     */
    private Activity context;
    /**
     * The last button built by actionbarView, either the image button or the text button; it is
     * assigned only when a button is built, is not cleared at the start of a call, and is added to
     * the bar only when non-null.
     */
    private View views;

    private IRUtils irUtils;

    private Button actionbar_button;

    private RelativeLayout tv_relativeLayout;
    private RelativeLayout img_relativelayout;
    private RelativeLayout btn_relativelayout;

    private RelativeLayout.LayoutParams tv_layoutParams;
    private RelativeLayout.LayoutParams imgLayoutParams;
    private RelativeLayout.LayoutParams buttonLayoutParams;

    /**
     * Boxed so the value from getInteger can be compared with equals(0); zero is treated as unset
     * and replaced by 15.
     */
    private Integer tv_title_fontSize;
    private Integer btn_font_size;

    /**
     * Resource drawable used as the image button's background; tints are applied to this drawable
     * rather than to the ImageButton.
     */
    private Drawable drawable_buttonImg;

    private String actionbarButtonTitle;
    private String actionbarTitleColor;
    private String actionbarBackground;
    
    /**
     * Raw tint string from ir_btnTintColor; it stays null when that resource is absent, which
     * leaves the button untinted and its text in the theme color.
     */
    private String ir_btnTintColor;

    /**
     * These flags are instance state changed inside actionbarView rather than locals, so a second
     * call on the same instance starts from the values the first one left.
     */
    private Boolean ACTIONBAR_TITLE_COLOR = true;
    private Boolean setActionbarDefaultTitleColor = true;
    private Boolean setActionbarDefaultBg = true;
    private Boolean ActionbarAppearDefault = false;

    private ImageButton ab_btn_imageView;

    /**
     * IRUtils is created once here and reused for the dp conversion and for rgba parsing.
     */
    IRCustomActionbar(Activity context) {
        this.context = context;
        this.irUtils = new IRUtils(context);
    }

    /**
     * Returns the finished bar without attaching it, so the caller must add it to a layout; it
     * creates views and changes the window, so it belongs on the UI thread. Each optional resource
     * is found with getIdentifier, which returns 0 when the name is absent, so every lookup is
     * guarded by a zero check.
     */
    View actionbarView() {
        Window window = this.context.getWindow();

        // setStatusBarColor exists from API 21, so older devices keep their default status bar
        // color.
        if(Build.VERSION.SDK_INT >= 21)
        {
            int ir_statusBarColorResId = context.getResources().getIdentifier("ir_statusBarColor", "color", context.getPackageName());

            if(ir_statusBarColorResId != 0){
                int ir_statusBarColor = context.getResources().getColor(ir_statusBarColorResId);

                // A resolved color of 0 (fully transparent black) is handled like a missing
                // resource and replaced by the fixed fallback hex.
                if(ir_statusBarColor != 0)
                    window.setStatusBarColor(ir_statusBarColor);
                else
                    window.setStatusBarColor(Color.parseColor("#4cae4c"));
            }
            else
                window.setStatusBarColor(Color.parseColor("#4cae4c"));
        }

        // ir_fontStyle names an asset path passed to Typeface.createFromAsset; a missing or empty
        // value uses Typeface.DEFAULT, and the chosen typeface is shared by the title and the text
        // button.
        int ir_fontStyleResId = context.getResources().getIdentifier("ir_fontStyle", "string", context.getPackageName());
        Typeface typefaceStyle;

        if(ir_fontStyleResId != 0)
        {
            String ir_fontStyle = this.context.getString(ir_fontStyleResId);

            if(ir_fontStyle.equals("") || ir_fontStyle.equals(null) || ir_fontStyle.isEmpty())
                typefaceStyle = Typeface.DEFAULT;
            else
                typefaceStyle = Typeface.createFromAsset(context.getAssets(), ir_fontStyle);
        }
        else
            typefaceStyle = Typeface.DEFAULT;

        // Final because the background image callback below sets this layout's background.
        final LinearLayout titleLL = new LinearLayout(context);
        // Height is 55 dp converted to pixels, while the padding set next is in raw pixels.
        LinearLayout.LayoutParams relParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, irUtils.dpToPixel(55));
        titleLL.setLayoutParams(relParams);
        titleLL.setOrientation(LinearLayout.HORIZONTAL);
        titleLL.setPadding(20, 30, 20, 30);
        Boolean actionbar_bg_imageAvailable = false;

        Boolean actionbar_bg_isImage = false;

        // The whole background block runs only when ir_actionbarBackground exists; otherwise no
        // background is set here.
        int resId = context.getResources().getIdentifier("ir_actionbarBackground", "string", context.getPackageName());

        if(resId != 0)
        {
            actionbarBackground = this.context.getString(resId);

            // Looked up before the branches so that a value naming a drawable resource can be
            // recognized below.
            int resId2 = context.getResources().getIdentifier(actionbarBackground, "drawable", context.getPackageName());

            // An empty value takes no branch that changes setActionbarDefaultBg, so the fallback
            // block below decides the color. After that the branches are tried in order: image
            // file extension, drawable resource, "rgba(", then "#". For example "header.png" goes
            // to the loader, "#3366ff" to parseColor, and "#fff" to the default.
            if((actionbarBackground.isEmpty() || actionbarBackground == null))
            ActionbarAppearDefault = true;

            else if(actionbarBackground.endsWith(".jpg") || actionbarBackground.endsWith(".png") || actionbarBackground.endsWith(".jpeg") || actionbarBackground.endsWith(".gif"))
            {
                // isImage marks a file to load by name, while imageAvailable set alone marks a
                // drawable resource.
                actionbar_bg_isImage = true;
                actionbar_bg_imageAvailable = true;
            }

            else if(resId2 != 0)
                actionbar_bg_imageAvailable = true;

            else if(actionbarBackground.startsWith("rgba("))
            {
                setActionbarDefaultBg = false;

                // Color.argb takes alpha first, so the array returned by rgba_calculate is read as
                // alpha, red, green and blue in that order.
                int RGBA[] = irUtils.rgba_calculate(actionbarBackground);

                // setBackground exists from API 16; on older devices this branch sets no
                // background.
                if(Build.VERSION.SDK_INT >= 16)
                    titleLL.setBackground(new ColorDrawable(Color.argb(RGBA[0], RGBA[1], RGBA[2], RGBA[3])));
            }

            else if(actionbarBackground.startsWith("#"))
            {
                setActionbarDefaultBg = false;

                // Only the seven-character #RRGGBB form is accepted here; shorter forms or
                // #AARRGGBB take the default background instead.
                if(actionbarBackground.length() == 7)
                    titleLL.setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarBackground)));

                else
                    setActionbarDefaultBg = true;
            }

            else
                setActionbarDefaultBg = true;

            if(actionbar_bg_imageAvailable)
            {
                if(actionbar_bg_isImage)
                {
                    // Cleared so the fallback below does not paint the bar while the image loads;
                    // the callback replaces the background once the Bitmap arrives.
                    setActionbarDefaultBg = false;

                    BitmapImageTask bitMapTask = new BitmapImageTask(new BitmapAsyncResponse() {
                        @Override
                        public void processFinish(Bitmap result) {
                            // Wraps the loaded Bitmap so it can serve as the bar background, which
                            // is stretched to the bar's bounds.
                            Drawable dr= new BitmapDrawable(result);

                            titleLL.setBackgroundDrawable(dr);
                        }
                    });
                    // The configured string itself is handed to the task as the image to load.
                    bitMapTask.execute(actionbarBackground);
                }
                else
                {
                    try {
                        setActionbarDefaultBg = false;

                        titleLL.setBackgroundDrawable(context.getResources().getDrawable(resId2));
                    }
                    catch (Exception e) {
                        // A failed drawable load is only printed; the bar keeps whatever
                        // background it already had.
                        e.printStackTrace();
                    }
                }
            }


            // Reached for empty values, malformed hex and unrecognized strings; it uses the app's
            // ir_actionbarDefaultBg color, or a fixed hex when that resource is missing or
            // resolves to 0. The format warning is logged whichever case led here.
            if(setActionbarDefaultBg)
            {
                IxvoRaApi.ir_myLog("Color Code Warning", "Hex color code format is not correct. Correct format is: #RRGGBB");

                int resId3 = context.getResources().getIdentifier("ir_actionbarDefaultBg", "color", context.getPackageName());

                if(resId3 != 0){
                int ir_actionbarDefaultBg = context.getResources().getColor(resId3);

                if(ir_actionbarDefaultBg != 0)
                    titleLL.setBackgroundDrawable(new ColorDrawable(ir_actionbarDefaultBg));
                else
                    titleLL.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F51B5")));
                }
                else
                    titleLL.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F51B5")));
            }
        }


        // weightSum 1, with weights 0.6 and 0.4 on the two empty spacer views, splits the width
        // left after the title, button and margin 60/40. The title therefore sits left of center
        // and the button near the right edge. Example: 1000 px minus 40 px padding, a 200 px
        // title, a 150 px button and the 25 px margin leaves 585 px, giving 351 px left and 234 px
        // right.
        titleLL.setGravity(Gravity.CENTER_VERTICAL);
        titleLL.setWeightSum(1);

        View leftView = new View(context);
        leftView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.6f));
        TextView tv_title = new TextView(context);
        tv_title.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The screen is recognized by the Activity's simple class name, so only a class named
        // exactly ShareScreen gets the share title; every other Activity gets the login title.
        if(context.getClass().getSimpleName().equals("ShareScreen"))
        {
            resId = context.getResources().getIdentifier("ir_actionbarShareScreenTitle", "string", context.getPackageName());

            if(resId != 0)
            {
                String ir_actionbarScreenTitle = context.getResources().getString(resId);

                // A resource whose text is the literal word "null" is treated like an empty one
                // and replaced by the built-in title.
                if(!ir_actionbarScreenTitle.isEmpty() && !ir_actionbarScreenTitle.equals("null") && !ir_actionbarScreenTitle.equals(null))
                    tv_title.setText(ir_actionbarScreenTitle);

                else
                    tv_title.setText("Sharing Screen");
            }
            else
                tv_title.setText("Sharing Screen");
        }
        else
        {
            resId = context.getResources().getIdentifier("ir_actionbarLoginScreenTitle", "string", context.getPackageName());

            if(resId != 0)
            {
                String ir_actionbarLoginScreenTitle = context.getResources().getString(resId);

                if(!ir_actionbarLoginScreenTitle.isEmpty() && !ir_actionbarLoginScreenTitle.equals("null") && !ir_actionbarLoginScreenTitle.equals(null))
                    tv_title.setText(ir_actionbarLoginScreenTitle);

                else
                    tv_title.setText("Login Screen");
            }
            else
                tv_title.setText("Login Screen");
        }

        tv_relativeLayout = new RelativeLayout(context);
        tv_layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tv_layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        tv_title.setLayoutParams(tv_layoutParams);

        // setTextSize with a plain number is in sp, so the default is 15 sp; a stored 0 also falls
        // back to 15.
        resId = context.getResources().getIdentifier("ir_titleFontSize", "integer", context.getPackageName());
        if(resId != 0)
        {
            tv_title_fontSize = context.getResources().getInteger(resId);

            if(tv_title_fontSize.equals(null) || tv_title_fontSize.equals("") || tv_title_fontSize.equals(0))
                tv_title.setTextSize(15);
            else
                tv_title.setTextSize(tv_title_fontSize);
        }
        else
        tv_title.setTextSize(15);

        // Title color follows the same order as the background: "rgba(" first, then #RRGGBB, then
        // the app's ir_actionbarDefaultTitleColor, then a fixed hex. A missing resource goes
        // straight to the fixed hex.
        resId = context.getResources().getIdentifier("ir_actionbarTitleColor", "string", context.getPackageName());
        if(resId != 0)
        {
            actionbarTitleColor = context.getResources().getString(resId);

            if(!actionbarTitleColor.isEmpty() && !actionbarTitleColor.equals(null))
                ACTIONBAR_TITLE_COLOR = true;
            else
                ACTIONBAR_TITLE_COLOR = false;

            if(ACTIONBAR_TITLE_COLOR == true)
            {
                if(actionbarTitleColor.startsWith("rgba("))
                {
                    setActionbarDefaultTitleColor = false;

                    int rgbaValue[] = irUtils.rgba_calculate(actionbarTitleColor);

                    tv_title.setTextColor(Color.argb(rgbaValue[0], rgbaValue[1], rgbaValue[2], rgbaValue[3]));
                }
                else if(actionbarTitleColor.startsWith("#"))
                {
                    if(actionbarTitleColor.length() == 7)
                    {
                        setActionbarDefaultTitleColor = false;
                        tv_title.setTextColor(Color.parseColor(actionbarTitleColor));
                    }
                    else
                        setActionbarDefaultTitleColor = true;
                }
                else
                    setActionbarDefaultTitleColor = true;
            }
            else
                setActionbarDefaultTitleColor = true;

            if(setActionbarDefaultTitleColor)
            {
                IxvoRaApi.ir_myLog("Color Code Warning", "Hex color code format is not correct. Correct format is: #RRGGBB");

                int resId4 = context.getResources().getIdentifier("ir_actionbarDefaultTitleColor", "color", context.getPackageName());

                if(resId4 != 0){
                    int ir_actionbarDefaultTitleColor = context.getResources().getColor(resId4);

                    // A color that resolves to 0 is treated as unset, as with the status bar.
                    if(ir_actionbarDefaultTitleColor != 0)
                        tv_title.setTextColor(ir_actionbarDefaultTitleColor);
                    else
                        tv_title.setTextColor(Color.parseColor("#4cae4c"));
                }
                else
                    tv_title.setTextColor(Color.parseColor("#4cae4c"));
            }
        }
        else
            tv_title.setTextColor(Color.parseColor("#4cae4c"));

        // Any value other than the four names gives bold, as does a missing resource; the same
        // switch is repeated for the text button so both share one style.
        resId = context.getResources().getIdentifier("ir_actionbarTitleStyle", "string", context.getPackageName());
        if(resId != 0)
        {
            String titleStyle = context.getString(resId);

            switch (titleStyle) {
                case "normal":
                    tv_title.setTypeface(typefaceStyle, Typeface.NORMAL);
                    break;

                case "bold":
                    tv_title.setTypeface(typefaceStyle, Typeface.BOLD);
                    break;

                case "italic":
                    tv_title.setTypeface(typefaceStyle, Typeface.ITALIC);
                    break;

                case "bold-italic":
                    tv_title.setTypeface(typefaceStyle, Typeface.BOLD_ITALIC);
                    break;

                default:
                    tv_title.setTypeface(typefaceStyle, Typeface.BOLD);
                    break;
            }
        }
        else
            tv_title.setTypeface(typefaceStyle, Typeface.BOLD);

        // Zero width with weight 0.4 makes this spacer take 40 percent of the leftover width.
        View rightView = new View(context);
        rightView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.4f));

        // setButtonText starts true so a text button is built unless an image branch clears it;
        // setButtonImage can drop back to false if tinting a resource image throws.
        Boolean setButtonText = true;
        Boolean setButtonImage = false;

        // Without ir_actionbarButtonTitle no button is built at all. The one string serves as a
        // drawable name, an image file name or the button text.
        resId = context.getResources().getIdentifier("ir_actionbarButtonTitle", "string", context.getPackageName());
        if(resId != 0)
        {
            actionbarButtonTitle = context.getResources().getString(resId);

            if(!actionbarButtonTitle.isEmpty() && !actionbarButtonTitle.equals(null))
            {
//======================= Start Getting button image/text ===================
                int resId2 = context.getResources().getIdentifier(actionbarButtonTitle, "drawable", context.getPackageName());

                // A matching drawable name wins over a file extension, and resId2 is forced to 0
                // for file names so the loader branch below is chosen. Example: "ic_close" with a
                // matching drawable gives a resource image, "close.png" a loaded image, and
                // "Close" a text button.
                if(resId2 != 0)
                {
                    setButtonImage = true;
                }
                else if(actionbarButtonTitle.endsWith(".jpg") || actionbarButtonTitle.endsWith(".png") || actionbarButtonTitle.endsWith(".gif") || actionbarButtonTitle.endsWith(".jpeg"))
                {
                    setButtonImage = true;
                    resId2 = 0;
                }
                else
                    setButtonImage = false;
//======================= End Getting button image/text ===================

                int ir_btnTintColor_resId = context.getResources().getIdentifier("ir_btnTintColor", "string", context.getPackageName());
                // Read here and again in the text-button block, so the field holds the same string
                // on either path.
                if(ir_btnTintColor_resId != 0)
                {
                    ir_btnTintColor = this.context.getString(ir_btnTintColor_resId);
                }

                if(setButtonImage)
                {
                    ab_btn_imageView = new ImageButton(context);
                    ab_btn_imageView.setAdjustViewBounds(true);

                    img_relativelayout = new RelativeLayout(context);
                    imgLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    img_relativelayout.setLayoutParams(imgLayoutParams);

                    // ir_closeBtnWidth and ir_closeBtnHeight are used as raw pixels; 0 or missing
                    // gives 50 px and also sets a 50 px minimum, while a nonzero resource sets no
                    // minimum.
                    resId = context.getResources().getIdentifier("ir_closeBtnWidth", "integer", context.getPackageName());
                    if(resId != 0)
                    {
                        imgLayoutParams.width = context.getResources().getInteger(resId);

                        if(imgLayoutParams.width == 0)
                        {
                            imgLayoutParams.width = 50;
                            ab_btn_imageView.setMinimumWidth(imgLayoutParams.width);
                        }
                    }
                    else
                    {
                        imgLayoutParams.width = 50;
                        ab_btn_imageView.setMinimumWidth(imgLayoutParams.width);
                    }

                    resId = context.getResources().getIdentifier("ir_closeBtnHeight", "integer", context.getPackageName());
                    if(resId != 0)
                    {
                        imgLayoutParams.height = context.getResources().getInteger(resId);

                        if(imgLayoutParams.height == 0)
                        {
                            imgLayoutParams.height = 50;
                            ab_btn_imageView.setMinimumHeight(imgLayoutParams.height);
                        }
                    }
                    else
                    {
                        imgLayoutParams.height = 50;
                        ab_btn_imageView.setMinimumHeight(imgLayoutParams.height);
                    }

                    imgLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

                    // resId2 is 0 here only for file names, so this branch fills the button
                    // through the loader callback.
                    if(resId2 == 0)
                    {
                        setButtonText = false;

                        BitmapImageTask imageTask = new BitmapImageTask(new BitmapAsyncResponse() {
                            @Override
                            public void processFinish(Bitmap result) {
                                // Runs when the task delivers the Bitmap; it reaches the button
                                // through the field.
                                ab_btn_imageView.setImageBitmap(result);
                            }
                        });
                        imageTask.execute(actionbarButtonTitle);


                        // An absent or empty tint leaves the image untinted, and SRC_ATOP paints
                        // the tint over the image's opaque pixels. A "#" value that is not seven
                        // characters logs the warning and uses white, and any text that is neither
                        // hex nor rgba also gives white.
                        if(ir_btnTintColor == null || ir_btnTintColor.equals(""))
                        {

                        }
                        else
                        {
                            if(ir_btnTintColor.startsWith("#"))
                            {
                                if(ir_btnTintColor.length() == 7)
                                    ab_btn_imageView.setColorFilter(Color.parseColor(ir_btnTintColor), android.graphics.PorterDuff.Mode.SRC_ATOP);
                                else
                                {
                                    IxvoRaApi.ir_myLog("Color Code Warning", "Hex color code format is not correct. Correct format is: #RRGGBB");
                                    ab_btn_imageView.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.SRC_ATOP);
                                }
                            }
                            else if(ir_btnTintColor.startsWith("rgba("))
                            {
                                int rgbaValue[] = irUtils.rgba_calculate(ir_btnTintColor);

                                ab_btn_imageView.setColorFilter(Color.argb(rgbaValue[0], rgbaValue[1], rgbaValue[2], rgbaValue[3]), android.graphics.PorterDuff.Mode.SRC_ATOP);
                            }
                            else
                                ab_btn_imageView.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.SRC_ATOP);
                        }
                    }
                    else if(resId2 != 0)
                    {
                        setButtonText = false;
                        // Resource images become the button's background rather than its image,
                        // which is why the tint below goes on this drawable.
                        drawable_buttonImg = context.getResources().getDrawable(resId2);
                        ab_btn_imageView.setBackgroundDrawable(drawable_buttonImg);

                        try
                        {
                            if(ir_btnTintColor == null || ir_btnTintColor.equals(""))
                            {

                            }
                            else
                            {
                                if(ir_btnTintColor.startsWith("#"))
                                {
                                    if(ir_btnTintColor.length() == 7)
                                        drawable_buttonImg.setColorFilter(Color.parseColor(ir_btnTintColor), android.graphics.PorterDuff.Mode.SRC_ATOP);
                                    else
                                    {
                                        IxvoRaApi.ir_myLog("Color Code Warning", "Hex color code format is not correct. Correct format is: #RRGGBB");
                                        drawable_buttonImg.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.SRC_ATOP);
                                    }
                                }
                                else if(ir_btnTintColor.startsWith("rgba("))
                                {
                                    int rgbaValue[] = irUtils.rgba_calculate(ir_btnTintColor);

                                    drawable_buttonImg.setColorFilter(Color.argb(rgbaValue[0], rgbaValue[1], rgbaValue[2], rgbaValue[3]), android.graphics.PorterDuff.Mode.SRC_ATOP);
                                }
                                else
                                    drawable_buttonImg.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.SRC_ATOP);
                            }
                        }
                        catch (Exception e)
                        {
                            // Clearing setButtonImage makes the text-button block below run as
                            // well, and its button then replaces the image button in views. For
                            // example, a tint of "#gggggg" has seven characters, reaches
                            // parseColor, throws and ends here.
                            setButtonImage = false;
                            e.printStackTrace();
                        }
                    }

                    // The callback runs first and the Activity is asked to finish afterwards, so
                    // IxvoRaApi is notified before the screen closes.
                    ab_btn_imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IxvoRaApi.closeButtonCallback();
                            context.finish();
                        }
                    });

                    ab_btn_imageView.setLayoutParams(imgLayoutParams);

                    views = ab_btn_imageView;
                }
            }
            else
                setButtonText = true;

            // Runs for text titles, for empty titles and after a failed resource tint; an image
            // branch that completes without error skips it.
            if(setButtonText == true || setButtonImage == false)
            {
                actionbar_button = new android.widget.Button(context);

                // Transparent so only the text shows over the bar background.
                actionbar_button.setBackgroundColor(Color.TRANSPARENT);

                btn_relativelayout = new RelativeLayout(context);
                buttonLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                btn_relativelayout.setLayoutParams(buttonLayoutParams);

                // Reads the same size resources as the image button, but with 150 px defaults.
                int resId_width = context.getResources().getIdentifier("ir_closeBtnWidth", "integer", context.getPackageName());
                if(resId_width != 0)
                {
                    buttonLayoutParams.width = context.getResources().getInteger(resId_width);

                    if(buttonLayoutParams.width == 0)
                    {
                        buttonLayoutParams.width = 150;
                        actionbar_button.setMinimumWidth(buttonLayoutParams.width);
                    }
                }
                else
                {
                    buttonLayoutParams.width = 150;
                    actionbar_button.setMinimumWidth(buttonLayoutParams.width);
                }

                // Keeps the configured title casing instead of letting the button upper-case it.
                actionbar_button.setAllCaps(false);

                int resId_height = context.getResources().getIdentifier("ir_closeBtnHeight", "integer", context.getPackageName());
                if(resId_height != 0)
                {
                    buttonLayoutParams.height = context.getResources().getInteger(resId_height);

                    if(buttonLayoutParams.height == 0)
                    {
                        buttonLayoutParams.height = 150;
                        actionbar_button.setMinimumHeight(buttonLayoutParams.height);
                    }
                }
                else
                {
                    buttonLayoutParams.height = 150;
                    actionbar_button.setMinimumHeight(buttonLayoutParams.height);
                }

                buttonLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

                int resId_FontSize = context.getResources().getIdentifier("ir_closeBtnFontSize", "integer", context.getPackageName());
                if(resId_FontSize != 0)
                {
                    btn_font_size = context.getResources().getInteger(resId_FontSize);

                    if(btn_font_size.equals(null) || btn_font_size.equals("") || btn_font_size.equals(0))
                        actionbar_button.setTextSize(15);
                    else
                        actionbar_button.setTextSize(btn_font_size);
                }
                else
                actionbar_button.setTextSize(15);

                int ir_btnTintColor_resId = context.getResources().getIdentifier("ir_btnTintColor", "string", context.getPackageName());
                if(ir_btnTintColor_resId != 0)
                {
                    ir_btnTintColor = this.context.getString(ir_btnTintColor_resId);
                }

                // On this path the tint colors the button text; with no tint the text keeps the
                // theme color.
                if(ir_btnTintColor == null || ir_btnTintColor.equals(""))
                {

                }
                else
                {
                    if(ir_btnTintColor.startsWith("#"))
                    {
                        if(ir_btnTintColor.length() == 7)
                            actionbar_button.setTextColor(Color.parseColor(ir_btnTintColor));
                        else
                        {
                            IxvoRaApi.ir_myLog("Color Code Warning", "Hex color code format is not correct. Correct format is: #RRGGBB");
                            actionbar_button.setTextColor(Color.WHITE);
                        }
                    }
                    else if(ir_btnTintColor.startsWith("rgba("))
                    {
                        int rgbaValue[] = irUtils.rgba_calculate(ir_btnTintColor);

                        actionbar_button.setTextColor(Color.argb(rgbaValue[0], rgbaValue[1], rgbaValue[2], rgbaValue[3]));
                    }
                    else
                        actionbar_button.setTextColor(Color.WHITE);
                }

                // Titles of 1 to 15 characters are shown; an empty or longer one becomes "Done"
                // with a warning. Example: "Close" (5) is kept, while "Finish and go back" (18)
                // shows "Done".
                if(actionbarButtonTitle.length() <= 15 && actionbarButtonTitle.length() > 0)
                    actionbar_button.setText(actionbarButtonTitle);
                else
                {
                    actionbar_button.setText("Done");
                    IxvoRaApi.ir_myLog("Text Length Warning", "Done button text cannot be more than 15 characters.");
                }

                // Reads the title's style resource so the button text matches the title.
                resId = context.getResources().getIdentifier("ir_actionbarTitleStyle", "string", context.getPackageName());
                if(resId != 0)
                {
                    String titleStyle = context.getString(resId);

                    switch (titleStyle) {
                        case "normal":
                            actionbar_button.setTypeface(typefaceStyle, Typeface.NORMAL);
                            break;

                        case "bold":
                            actionbar_button.setTypeface(typefaceStyle, Typeface.BOLD);
                            break;

                        case "italic":
                            actionbar_button.setTypeface(typefaceStyle, Typeface.ITALIC);
                            break;

                        case "bold-italic":
                            actionbar_button.setTypeface(typefaceStyle, Typeface.BOLD_ITALIC);
                            break;

                        default:
                            actionbar_button.setTypeface(typefaceStyle, Typeface.BOLD);
                            break;
                    }
                }
                else
                    actionbar_button.setTypeface(typefaceStyle, Typeface.BOLD);

                actionbar_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IxvoRaApi.closeButtonCallback();
                        context.finish();
                    }
                });

                actionbar_button.setLayoutParams(buttonLayoutParams);

                // Overwrites any image button stored earlier in the same call.
                views = actionbar_button;
            }
        }

        // A fixed 25 px gap keeps the button off the right edge.
        View rightMargin = new View(context);
        rightMargin.setLayoutParams(new LinearLayout.LayoutParams(25, ViewGroup.LayoutParams.MATCH_PARENT));

        titleLL.addView(leftView);
        titleLL.addView(tv_title);
        titleLL.addView(rightView);
        // views is null on a fresh instance when no button resource exists, and the bar then holds
        // only the spacers, the title and the margin.
        if(views != null)
        titleLL.addView(views);
        titleLL.addView(rightMargin);

        return titleLL;
    }
}
