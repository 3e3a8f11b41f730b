/*
 * Shows a booking's checklist of amenities and documents as rows of check boxes, lets the user
 * attach up to two damage photos from the camera or the gallery, and posts the choices back to the
 * server. init reads the booking id from the launching intent and requests the checklist;
 * onRestResponse then builds the rows, and each check box adds or removes its id in a shared list.
 * Tapping an image view sets imgNo, and onActivityResult uses it to store the picture's file path
 * and preview in that slot. Confirm joins the ids into comma-separated strings, and the alert's
 * positive button reads the stored files, Base64-encodes them and sends the update. A successful
 * update stores "unlockRide" = "1" in preferences and closes the screen.
 */
package com.melletec.myles.views.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.multidex.MultiDex;

import com.android.volley.VolleyError;
import com.melletec.myles.model.AmenitiesChecklist;
import com.melletec.myles.model.Checklist;
import com.melletec.myles.model.DocumentChecklist;
import com.melletec.myles.model.UpdateChecklist;
import com.melletec.myles.network.ResponseListener;
import com.melletec.myles.utils.MyApplication;
import com.melletec.myles.utils.PrefUtils;
import com.melletec.myles.utils.Utils;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.reflect.TypeToken;
import com.org.cor.myles.R;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Class ChecklistActivity.

 */
public class ChecklistActivity extends AppCompatActivity implements
        ResponseListener, View.OnClickListener {

    /**
     * The request code to take photos from car.
     */
    private static final int TAKE_PICTURE = 0;
    /**
     * Tag string; it is not read anywhere in this class.
     */
    private static final String LOG = "ChecklistActivity";


    /**
     * The Constant GET_PICTURE.
     */
    private static final int GET_PICTURE = 1;
    /**
     * Slot number of the second damage photo, compared against imgNo; the first slot is the
     * literal 1.
     */
    private static final int SECOND_IMAGE = 2;

    /**
     * The gallery image uri.
     */

    private Uri galleryImageUri = null;

    /**
     * The Bitmap.
     */
    private static Bitmap mBmp;
    /**
     * Full-size bitmaps of the two slots. ImageChoose offers "Remove" while either one is
     * non-null, and the gallery path fills bmp for either slot.
     */
    private Bitmap bmp = null, bmp2 = null;
    /**
     * The file ext.
     */

    private String fileExt = "";

    /**
     * The damage part.
     */
    private LinearLayout lvUploadDamagePart;
    private LinearLayout llProgressBar;
    private ImageView imgDamage1, imgDamage2;
    private Button btnConfirm;
    private PrefUtils mPrefUtils;
    private List<String> mListAminityId;
    private ArrayList<CheckBox> mtoggleAminityArrayList;
    private ArrayList<CheckBox> mtoggleDocArrayList;
    private List<String> mListDocId;
    private Checklist mChecklist;
    private String bookingId;
    /**
     * Slot (1 or 2) that the next picked or captured image goes to. onClick sets it before the
     * chooser opens, and it is saved and restored across recreation.
     */
    private int imgNo = 1;
    private static final int MEDIA_TYPE_IMAGE = 1;
    /**
     * Path of the file behind slot 1, or null when the slot is empty. The confirm alert reads the
     * upload image from here, not from bmp.
     */
    private String filePath1;
    private String filePath2;

    /**
     * Comma-joined amenity ids sent as "serviceid"; stays "" when nothing has been checked.
     */
    private String mSelectedAminityIds = "";
    private String mSelectedDocIds = "";

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checklist);

        // Analytics runs inside a catch-all, so a tracker failure only prints a stack trace and
        // the screen still loads.
        try {
            // / [ Analytics Code ]
            Tracker mTracker = ((MyApplication) getApplication())
                    .getTracker(MyApplication.TrackerName.APP_TRACKER);
            mTracker.setScreenName("CheckList"); // Page Name
            mTracker.send(new HitBuilders.AppViewBuilder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // init must run before the restore below, because imageCam writes into the image views
        // that init looks up.
        init();

        if (savedInstanceState != null) {
            filePath1 = savedInstanceState.getString("filePath1");
            filePath2 = savedInstanceState.getString("filePath2");
            // A missing "imageNo" key reads as 0, and imageCam ignores slot 0.
            imgNo = savedInstanceState.getInt("imageNo");
            Bitmap bitmap1 = null, bitmap2 = null;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A sample size of 2 decodes half the width and half the height, which is a quarter of
            // the pixels. For example, a 1000x800 file gives a 500x400 bitmap.
            options.inSampleSize = 2;
            if (filePath1 != null) {
                bitmap1 = BitmapFactory.decodeFile(filePath1, options);
            }
            if (filePath2 != null) {
                bitmap2 = BitmapFactory.decodeFile(filePath2, options);
            }
            System.gc();
            if (bitmap1 != null) {
                imageCam(bitmap1);
            }
            if (bitmap2 != null) {
                imageCam(bitmap2);
            }
        }
    }

    /**
     * Shows a bitmap in the slot named by imgNo: 1 goes to imgDamage1 and SECOND_IMAGE to
     * imgDamage2. Any other value leaves both views unchanged. The bitmap is stretched with
     * FIT_XY.
     */
    public void imageCam(Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bytes);
        bytes.toByteArray();
        int i = imgNo;
        if (i == 1) {
            imgDamage1.setImageBitmap(bitmap);
            imgDamage1.setScaleType(ImageView.ScaleType.FIT_XY);
        } else if (i == SECOND_IMAGE) {
            imgDamage2.setImageBitmap(bitmap);
            imgDamage2.setScaleType(ImageView.ScaleType.FIT_XY);
        }
    }

    /**
     * Initialises the views and fetches the checklist for the booking.
     */
    void init() {
        // Reads the views, starts empty id lists, creates the picture folder and sends the
        // checklist request. The progress overlay is shown until the response arrives.
        mPrefUtils = new PrefUtils(this);
        lvUploadDamagePart = findViewById(R.id.layout);
        llProgressBar = findViewById(R.id.ll_progress_bar);
        imgDamage1 = findViewById(R.id.imgUploadPhoto1);
        imgDamage2 = findViewById(R.id.imgUploadPhoto2);
        imgDamage1.setOnClickListener(this);
        imgDamage2.setOnClickListener(this);
        btnConfirm = findViewById(R.id.btnConfirm);
        btnConfirm.setOnClickListener(this);
        mListAminityId = new ArrayList<>();
        mListDocId = new ArrayList<>();
        mtoggleAminityArrayList = new ArrayList<>();
        mtoggleDocArrayList = new ArrayList<CheckBox>();
        createFolder();
        // The caller must pass "bookingId" as an intent extra. A null id is still put into the
        // request.
        bookingId = getIntent().getStringExtra("bookingId");
        fetchCheckList(bookingId);
        // Swallow clicks while the progress overlay is shown
        llProgressBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Rebuilds the checklist area from mChecklist: a divider, then one inflated row per amenity
     * and per document, each followed by a divider. Each check box carries its model object as its
     * tag, so the click listener can recover the id.
     */
    private void addAmenityRows() {
        LayoutInflater inflater = (LayoutInflater) this.getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout mlayoutAminities = findViewById(R.id.layoutAminities);
        // The container is cleared first, but the check-box lists are not, so they keep any boxes
        // added on earlier calls.
        mlayoutAminities.removeAllViews();
        //add Divider between booking item
        LinearLayout.LayoutParams divParam = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, 1);
        divParam.setMargins(15, 20, 15, 20);
        View vdiv = new View(this);
        vdiv.setLayoutParams(divParam);
        vdiv.setBackgroundColor(getResources().getColor(com.facebook.R.color.button_material_light));
        mlayoutAminities.addView(vdiv);

        // A null amenity or document list adds no rows for that kind. It does not stop the other
        // kind from being added.
        if (mChecklist.aminities != null) {
            for (AmenitiesChecklist aminitiesChecklist : mChecklist.aminities) {
                View inflatedLayout = inflater.inflate(
                        R.layout.row_checklist_confirm, null);

                TextView mTxtAminities = (TextView) inflatedLayout
                        .findViewById(R.id.tvAminityGPS);
                CheckBox mChkState = (CheckBox) inflatedLayout
                        .findViewById(R.id.chkState);
                mTxtAminities.setText(aminitiesChecklist.detail);
                mlayoutAminities.addView(inflatedLayout);
                mChkState.setTag(aminitiesChecklist);
                mtoggleAminityArrayList.add(mChkState);
                divParam = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, 1);
                divParam.setMargins(20, 20, 20, 20);
                vdiv = new View(this);
                vdiv.setLayoutParams(divParam);
                vdiv.setBackgroundColor(getResources().getColor(com.facebook.R.color.button_material_light));
                mlayoutAminities.addView(vdiv);
            }
        }

        if (mChecklist.document != null) {
            for (DocumentChecklist Checklist : mChecklist.document) {
                View inflatedLayout_doc = inflater.inflate(
                        R.layout.row_checklist_confirm, null);

                TextView mTxtDocument = (TextView) inflatedLayout_doc
                        .findViewById(R.id.tvAminityGPS);
                CheckBox mChkStateDoc = (CheckBox) inflatedLayout_doc
                        .findViewById(R.id.chkState);
                mTxtDocument.setText(Checklist.docname);
                mtoggleDocArrayList.add(mChkStateDoc);
                mChkStateDoc.setTag(Checklist);
                mlayoutAminities.addView(inflatedLayout_doc);
                divParam = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, 1);
                divParam.setMargins(20, 20, 20, 20);
                vdiv = new View(this);
                vdiv.setLayoutParams(divParam);
                vdiv.setBackgroundColor(getResources().getColor(com.facebook.R.color.button_material_light));
                mlayoutAminities.addView(vdiv);
            }
        }

        if (mtoggleAminityArrayList != null) {
            for (int i = 0; i < mtoggleAminityArrayList.size(); i++) {
                // Checking an amenity appends its aminiti_id, and unchecking it removes the first
                // equal entry. The list therefore follows the boxes' state in the order they were
                // checked.
                mtoggleAminityArrayList.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean isChecked = ((CheckBox) v).isChecked();
                        AmenitiesChecklist amenitiesChecklist = (AmenitiesChecklist) v.getTag();
                        String aminitId = amenitiesChecklist.aminiti_id;
                        if (isChecked) {
                            mListAminityId.add(aminitId);
                        } else {
                            mListAminityId.remove(aminitId);
                        }
                    }
                });
            }

        }

        if (mtoggleDocArrayList != null) {
            for (int i = 0; i < mtoggleDocArrayList.size(); i++) {
                // Same add/remove rule as for amenities, keyed by the document's docid and kept in
                // mListDocId.
                mtoggleDocArrayList.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        boolean isChecked = ((CheckBox) v).isChecked();
                        DocumentChecklist documentChecklist = (DocumentChecklist) v.getTag();
                        String docid = documentChecklist.docid;

                        if (isChecked) {

                            mListDocId.add(docid);

                        } else {

                            mListDocId.remove(docid);

                        }

                    }
                });
            }

        }

    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onCreateOptionsMenu(android.view.Menu)
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Returns true without inflating a menu, so the action bar shows no items of its own.
        return true;
    }


    /*
     * (non-Javadoc)
     *
     * @see
     * android.app.Activity#onOptionsItemSelected(android.view.MenuItem)
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The home (up) button closes the screen. action_settings is consumed without doing
        // anything, and other items go to the superclass.
        final int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        } else if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRestResponse(int requestCode, Object result, String message) {
        hideDialog();
        if (result instanceof UpdateChecklist) {
            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
            // commit writes synchronously, so the "unlockRide" flag is stored before finish runs.
            final SharedPreferences.Editor editor = mPrefUtils.editor();
            editor.putString("unlockRide", "1");
            editor.commit();
            finish();
        } else {
            // Any other result with request code 1 is taken as the fetched Checklist. A null
            // result adds no rows and leaves the upload section hidden.
            if (requestCode == 1) {
                mChecklist = (Checklist) result;
                if (mChecklist != null) {
                    addAmenityRows();
                    lvUploadDamagePart.setVisibility(LinearLayout.VISIBLE);
                }
            } else {
                // Results with any other request code only show this toast.
                Toast.makeText(getApplicationContext(), "Checklist not found for this booking", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A network or server failure hides the overlay and shows a generic connection message;
        // nothing is retried.
        hideDialog();
        Utils.toastMessage(getString(R.string.unable_to_connect));
    }

    /**
     * Posts {"bookingid": id} to V1_getChecklist. The response is parsed as a Checklist through
     * the TypeToken and delivered to onRestResponse or onErrorResponse on this activity.
     */
    private void fetchCheckList(String bookingID) {
        displayDialog();
        JSONObject jsonParam = new JSONObject();
        try {
            jsonParam.put("bookingid", bookingID);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        Type responseType = new TypeToken<Checklist>() {
        }.getType();
        MyApplication.getRestClient().doPostArray("V1_getChecklist", jsonParam, this, false, responseType);
    }

    /**
     * Posts the booking id, the joined amenity and document ids, and both Base64 images to
     * V1_updateCheckList. The overlay covers the screen until a callback hides it.
     */
    private void updateCheckList(String sBookingId, String sAminityId,
                                 String sDocumentId, String imageBase64_1, String imageBase64_2) {

        displayDialog();
        JSONObject jsonParam = new JSONObject();
        try {
            jsonParam.put("bookingid", sBookingId);
            jsonParam.put("serviceid", sAminityId);
            jsonParam.put("documentid", sDocumentId);
            jsonParam.put("damageimg1", imageBase64_1);
            jsonParam.put("damageimg2", imageBase64_2);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        Type responseType = new TypeToken<UpdateChecklist>() {
        }.getType();
        MyApplication.getRestClient().doPostArray("V1_updateCheckList", jsonParam, this, false, responseType);
    }

    /**
     * Scales the bitmap to fit, centered, inside a square as wide as the bitmap. A 400x300
     * landscape image has scale min(1, 400/300) = 1 and keeps its size. A 300x400 portrait image
     * has scale min(1, 300/400) = 0.75 and becomes 225x300. It is used only for gallery previews.
     */
    public Bitmap getResizedBitmap(Bitmap bm) {
        Matrix m = new Matrix();
        m.setRectToRect(new RectF(0, 0, bm.getWidth(), bm.getHeight()), new RectF(0, 0, bm.getWidth(), bm.getWidth()), Matrix.ScaleToFit.CENTER);
        Bitmap resize = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), m, true);
        return resize;
    }

    /**
     * Builds the source chooser for the slot in imgNo. Item 0 is gallery and item 1 is camera.
     * "Remove" is added as item 2 only when either bmp or bmp2 is set.
     */
    private Dialog ImageChoose() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this, 3);// 3==> AlertDialog.THEME_HOLO_LIGHT
        if (bmp == null && bmp2 == null) {

            builder.setTitle(getString(R.string.choose_image));
            builder.setItems(new CharSequence[]{getString(R.string.gallery),
                            getString(R.string.camera)},

                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:
                                    getPhoto();
                                    break;
                                case 1:// Take Picture
                                    takePhoto();
                                    break;
                            }
                        }
                    });
        } else {

            builder.setTitle(getString(R.string.choose_image));
            builder.setItems(
                    new CharSequence[]{getString(R.string.gallery), getString(R.string.camera),
                            "Remove"},
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:
                                    getPhoto();
                                    break;
                                case 1:// TAke Picture
                                    takePhoto();
                                    break;
                                case 2:
                                    // Clearing a slot resets the bitmap, the placeholder and the
                                    // slot's stored file path, so a cleared image is not uploaded.
                                    galleryImageUri = null;
                                    // Remove clears only the slot in imgNo. The view goes back to
                                    // the placeholder, centered.
                                    if (imgNo == 1) {
                                        bmp = null;
                                        filePath1 = null;
                                        imgDamage1.setImageResource(R.drawable.red_img_placeholder);
                                        imgDamage1.setScaleType(ImageView.ScaleType.CENTER);
                                    }
                                    if (imgNo == 2) {
                                        bmp2 = null;
                                        filePath2 = null;
                                        imgDamage2.setImageResource(R.drawable.red_img_placeholder);
                                        imgDamage2.setScaleType(ImageView.ScaleType.CENTER);
                                    }
                                    break;
                            }
                        }
                    });
        }

        return builder.create();
    }

    private void getPhoto() {

        // The result comes back to onActivityResult with GET_PICTURE and carries a content URI in
        // data.getData().
        startActivityForResult(new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI), GET_PICTURE);
    }

    private void takePhoto() {

        // No output URI is given, so the camera returns only a small thumbnail bitmap in the
        // "data" extra, which onActivityResult reads.
        startActivityForResult(new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE), TAKE_PICTURE);

    }

    /*
     * (non-Javadoc)
     *
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {

        //******************Get image from Gallery or camera******************
        Dialog dialog;
        // Each image view records its slot in imgNo before opening the chooser. The later activity
        // result depends on this value.
        if (v == imgDamage1) {
            imgNo = 1;
            dialog = ImageChoose();
            dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
            dialog.show();
        }

        if (v == imgDamage2) {
            imgNo = 2;
            dialog = ImageChoose();
            dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
            dialog.show();
        }
        //*****************Confirm checklist*********************
        if (v == btnConfirm) {
            // Without a connection only a toast is shown, and neither the joined ids nor the alert
            // are produced.
            boolean bHaveInternetCon = false;
            bHaveInternetCon = Utils.haveNetworkConnection(this);
            if (bHaveInternetCon) {
                // Joins the ids in check order, for example ["3", "7"] gives "3,7". An empty list
                // skips the loop, so the field keeps its earlier value.
                if (mListAminityId != null && mListAminityId.size() > 0) {
                    for (int i = 0; i < mListAminityId.size(); i++) {
                        if (i == 0) {
                            mSelectedAminityIds = mListAminityId.get(i).toString();
                        } else {
                            mSelectedAminityIds = mSelectedAminityIds
                                    + ","
                                    + mListAminityId.get(i).toString();
                        }
                    }
                }
                if (mListDocId != null && mListDocId.size() > 0) {
                    for (int i = 0; i < mListDocId.size(); i++) {
                        if (i == 0) {
                            mSelectedDocIds = mListDocId.get(i).toString();
                        } else {
                            mSelectedDocIds = mSelectedDocIds
                                    + ","
                                    + mListDocId.get(i).toString();
                        }
                    }
                }
                // The update is not sent here; it is sent only when the user presses the alert's
                // positive button.
                ShowChecklistAlert(getString(R.string.checklist_update_title),
                        getString(R.string.change_response),
                        getString(R.string.yes), this);
            } else {
                Toast.makeText(this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /****************** folder creation in sdcard  *************************************/
    public void createFolder() {
        // Creates the "Myles" folder on external storage, where the camera branch writes its
        // files. mkdir creates only the last level and returns false if the folder exists; the
        // result is ignored.
        String CameraPath = Environment.getExternalStorageDirectory() + File.separator + "Myles";
        File file1 = new File(CameraPath);
        file1.mkdir();
    }

    /************************ On activity result for camera ***************************/

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode,
                                    final Intent data) {


        // Camera branch: the thumbnail is written to a file in the current slot, kept in bmp or
        // bmp2, and shown in that slot's view.
        if (requestCode == TAKE_PICTURE && resultCode == RESULT_OK) {
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            mBmp = bitmap;
            Random generator = new Random();
            int n = 10000;
            // The file name uses a random number from 0 to 9999, for example "Image-42.jpg". A
            // repeated number overwrites the earlier file.
            n = generator.nextInt(n);
            String imgName = "Image-" + n + ".jpg";

            BufferedOutputStream bos = null;
            FileOutputStream fos = null;
            // // Write the image in a file
            try {
                // The camera result is written to the slot picked by the last tap on an image
                // view: imgNo 1 fills filePath1 and SECOND_IMAGE (2) fills filePath2. A value other
                // than 1 or 2 leaves both paths unchanged and fos null.
                if (imgNo == 1) {
                    filePath1 = "/sdcard/Myles/" + imgName;
                }
                if (imgNo == SECOND_IMAGE) {
                    filePath2 = "/sdcard/Myles/" + imgName;
                }
                if (imgNo == 1) {
                    fos = new FileOutputStream(filePath1);
                } else if (imgNo == SECOND_IMAGE) {
                    fos = new FileOutputStream(filePath2);
                }
            } catch (FileNotFoundException fe) {
                fe.printStackTrace();
                // If the file cannot be opened, the result is dropped; the slot's path has already
                // been updated.
                return;
            }
            bos = new BufferedOutputStream(fos);
            // The content is PNG despite the ".jpg" name. PNG is lossless, so the quality value
            // 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            try {
                bos.flush();

                mBmp = bitmap;
                if (imgNo == 1) {
                    bmp = Utils.decodeFile(filePath1, bitmap);
                    mBmp = bmp;
                    imgDamage1.setImageBitmap(bmp);
                    imgDamage1.setScaleType(ImageView.ScaleType.FIT_XY);
                } else if (imgNo == SECOND_IMAGE) {
                    bmp2 = Utils.decodeFile(filePath2, bitmap);
                    mBmp = bmp2;
                    imgDamage2.setImageBitmap(bmp2);
                    imgDamage2.setScaleType(ImageView.ScaleType.FIT_XY);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        //*********************** On Activity result for gallery

        if (requestCode == GET_PICTURE && resultCode == RESULT_OK) {
            // Gallery branch: the content URI is turned into a file path with Utils. The path is
            // stored for the upload and a resized preview is shown.
            galleryImageUri = data.getData();
            getContentResolver().notifyChange(galleryImageUri, null);
            String imgPath = Utils.getRealPathFromURI(this, galleryImageUri);
            fileExt = imgPath;
            // Keeps the text after the last dot, so "/x/photo.jpg" gives "jpg". A path with no dot
            // gives index -1 + 1 = 0, so the whole path is kept.
            fileExt = fileExt.substring(fileExt.lastIndexOf('.') + 1, fileExt.length());
            try {
                // A failed load leaves bmp at its earlier value. The block below then uses
                // whatever bmp already holds.
                bmp = MediaStore.Images.Media.getBitmap(getContentResolver(),
                        galleryImageUri);

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (bmp != null) {
                if (imgNo == 1) {
                    filePath1 = Utils.getRealPathFromURI(this, galleryImageUri);
                    imgDamage1.setImageBitmap(getResizedBitmap(bmp));
                    imgDamage1.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                if (imgNo == SECOND_IMAGE) {
                    // Slot 2 keeps the same bitmap in both bmp and bmp2.
                    bmp2 = bmp;
                    filePath2 = Utils.getRealPathFromURI(this, galleryImageUri);
                    imgDamage2.setImageBitmap(getResizedBitmap(bmp2));
                    imgDamage2.setScaleType(ImageView.ScaleType.FIT_XY);
                }
            }
        }
    }

    /**
     * Compresses to JPEG at quality 90 and Base64-encodes the bytes. With Base64.DEFAULT, the
     * output has a line break after every 76 characters.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);

        byte[] byteArray = byteArrayOutputStream.toByteArray();

        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves only the two paths and the slot number. onCreate decodes the files again from
        // these paths, so bitmaps never go into the bundle.
        super.onSaveInstanceState(outState);
        outState.putString("filePath1", filePath1);
        outState.putString("filePath2", filePath2);
        outState.putInt("imageNo", imgNo);
    }

    public void ShowChecklistAlert(String Title, String Message, String btnTitle,
                                   Context aContext) {
        // Both button setups use the same builder. The second call sets the same title and message
        // again and only adds the negative button.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(aContext);
        alertDialog.setCancelable(true).setTitle(Title)
                .setMessage(Message)
                .setPositiveButton(btnTitle, new DialogInterface.OnClickListener() {
                    // Reads each slot's file again at half size, encodes it, and sends "" for a
                    // slot with no path or no decodable file, before posting the update.
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        Bitmap bitmap1 = null, bitmap2 = null;
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inSampleSize = 2;
                        if (filePath1 != null) {
                            bitmap1 = BitmapFactory.decodeFile(filePath1, options);
                        }
                        if (filePath2 != null) {
                            bitmap2 = BitmapFactory.decodeFile(filePath2, options);
                        }
                        System.gc();
                        String base64String = "";
                        String base64String2 = "";
                        if (bitmap1 != null) {
                            base64String = bitmapToBase64(bitmap1);
                        }
                        if (bitmap2 != null) {
                            base64String2 = bitmapToBase64(bitmap2);
                        }
                        if (base64String == null)
                            base64String = "";
                        if (base64String2 == null)
                            base64String2 = "";
                        updateCheckList(bookingId, mSelectedAminityIds,
                                mSelectedDocIds, base64String, base64String2);
                    }
                });
        // Set up the Negative button
        alertDialog.setCancelable(true).setTitle(Title).setMessage(Message)
                .setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                    // "No" only dismisses the alert. The joined ids stay set for the next confirm.
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    /**
     * Shows the full-screen progress overlay, whose empty click listener stops taps from reaching
     * the views behind it.
     */
    private void displayDialog() {
        llProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideDialog() {
        llProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back only shows a reminder toast and does not call super, so the back key does not close
        // this screen. Only a successful update or the up button finishes it.
        Toast.makeText(getApplicationContext(), getString(R.string.checklist_update), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Installs MultiDex on this context before any other code runs.
        MultiDex.install(this);
    }
}
