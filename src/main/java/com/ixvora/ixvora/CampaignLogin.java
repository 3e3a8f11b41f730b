/*
 * Shows a referral campaign's sign-up form and sends the entered details to a server; when the
 * server accepts them, it stores the profile and opens the refer dialog. onCreate sets the screen
 * background and shows a blocking loading dialog. A worker thread then polls shared preferences
 * for up to ten seconds until the widget file is written and picks the campaign whose id came with
 * the intent, or the widget's default. It copies that campaign's texts and field-visibility flags
 * into fields, then posts buildUI and the listeners to the main thread, so those fields must be
 * set before the post. Submitting a valid mobile number or email starts loader 0, which sends a
 * GET request. onLoadFinished saves the returned profile to the "IxvoRa" preferences and to a
 * per-bid file.
 */
package com.ixvora.ixvora;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;

import com.ixvora.ixvora.IRInterfaces.BitmapAsyncResponse;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the callbacks for one loader, id 0, which runs the registration request; showShareDialog
 * starts it and onLoadFinished destroys it once its result arrives.
 */
public class CampaignLogin extends FragmentActivity implements LoaderManager.LoaderCallbacks<JSONObject> {
	IRUtils irUtils;
    private String name;
	private String email;
	private String mobile;
	/**
	 * Read from the "IxvoRa" preferences in onCreate, defaulting to 0; it names the widget file to
	 * read and the user file to write, and is sent with the request.
	 */
	private int bid;
	String subscriptionID;
	private String bid_e;
	private LinearLayout ir_registerFormLayout;
	private AutoCompleteTextView mobileTextView;
	private AutoCompleteTextView emailTextView;
	private AutoCompleteTextView nameTextView;
	private Button registerBtnView;
	/**
	 * A value of 2 makes the mobile number the validated field; any other value validates the
	 * email instead.
	 */
	private int ir_logintype;
	private String tnc_text;
	private String hiw_text;
	private TextView tnc;
	private TextView hiw;
	Typeface type;
	ProgressBar pb;
	LinearLayout progressBarLL;
	AlertDialog.Builder alertDialogBuilder;
	AlertDialog alertDialog = null;
	SharedPreferences prefs;
	IxvoRaApi ixvoRaApi;
	/**
	 * Each hide flag removes its field from the form when non-zero; the worker thread sets them
	 * from the campaign and buildUI reads them.
	 */
	private int ir_shouldHideNameTextView;
	private int ir_shouldHideEmailTextView;
	private int ir_shouldHideMobieTextView;
	/**
	 * Serves as both the input cap on the mobile field and the minimum length checked on submit;
	 * it defaults to 10 when the integer resource is missing or not positive.
	 */
	private int ir_mobileNumberDigitLimit;
	LinearLayout ir_RootLayout;
	/**
	 * Taken from the intent bundle; 0 means use the widget's default_campaign. It is appended to
	 * the request when non-zero and passed to showReferDialog on success.
	 */
	private int campaignID;
	/**
	 * The selected campaign object; it stays null when no campaign matches, and the screen then
	 * closes with an error toast.
	 */
	private JSONObject campaignInfo;
	private int pixel16dp;
	private int pixel8dp;
	JSONObject loginJsonData;
	private String embeddedHTML;
	private String popup_description;
	/**
	 * 0 means boxDesc is an HTML string shown as is; any other value means boxDesc is an object
	 * whose banner, heading and description buildUI composes into HTML.
	 */
	private int login_form_type;
	private String simple_banner;
	private String head_text;
	private String desc_text;

	/**
	 * Looks up a drawable by name in this app's package; getIdentifier returns 0 when no such
	 * drawable exists, and callers treat 0 as not found.
	 */
	public int checkForDrawableResource(String fileName)
	{
		int drawableID = 0;

		drawableID = getResources().getIdentifier(fileName, "drawable", getPackageName());

		return drawableID;
	}

	/**
	 * Builds the root layout and loading dialog synchronously, then loads the campaign on a worker
	 * thread; the form is built only after that thread posts buildUI back to the main looper.
	 */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		ir_RootLayout = new LinearLayout(this);
		ir_RootLayout.setOrientation(LinearLayout.VERTICAL);
        ir_RootLayout.setGravity(Gravity.CENTER_HORIZONTAL);

		irUtils = new IRUtils(this);

		// The background comes from the string resource ir_screenBackgroundImg when present. Its
		// value is tried in order as an image file name, a drawable name, an rgba(...) string and
		// a #RRGGBB code, with the color resource ir_share_screen_background_color or white as the
		// fallback.
		int screenBgImgResID = getResources().getIdentifier("ir_screenBackgroundImg", "string", getPackageName());

		if (screenBgImgResID != 0) {

			String savedScreenBgName = getString(screenBgImgResID);
			int drawableResID = checkForDrawableResource(savedScreenBgName);

			// Names ending in an image extension are handed to BitmapImageTask, and the background
			// is set only when processFinish delivers the bitmap.
			if (savedScreenBgName.endsWith(".jpg") || savedScreenBgName.endsWith(".png") || savedScreenBgName.endsWith(".jpeg") || savedScreenBgName.endsWith(".gif")) {

				BitmapImageTask backgroundImageTask = new BitmapImageTask(new BitmapAsyncResponse() {
					@Override
					public void processFinish(Bitmap bitmap) {
						ir_RootLayout.setBackgroundDrawable(new BitmapDrawable(bitmap));
					}
				});

				backgroundImageTask.execute(savedScreenBgName);

			} else if (drawableResID != 0) {

				Drawable customBackground = getResources().getDrawable(drawableResID);
				if (Build.VERSION.SDK_INT >= 16) {
					ir_RootLayout.setBackgroundDrawable(customBackground);
				} else {
					ir_RootLayout.setBackgroundDrawable(customBackground);
				}
			}

			else if (savedScreenBgName.startsWith("rgba(")) {
				// rgba_calculate returns four ints that go to Color.argb in that order; below API
				// 16 this branch sets no background.
				int[] rgbaValues = irUtils.rgba_calculate(savedScreenBgName);
				if (Build.VERSION.SDK_INT >= 16) {
					ir_RootLayout.setBackground(new ColorDrawable(Color.argb(rgbaValues[0], rgbaValues[1], rgbaValues[2], rgbaValues[3])));
				}


			}


			else {
				if (savedScreenBgName.startsWith("#")) {

					// Only the seven-character form is parsed; for example "#1A2B3C" is used,
					// while "#ABC" or "#FF1A2B3C" logs a warning and falls back.
					if (savedScreenBgName.length() == 7) {

						ir_RootLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor(savedScreenBgName)));

					} else {


						IxvoRaApi.ir_myLog("Color Code Warning", "Hex color code format is not correct. Correct format is: #RRGGBB");

						int overideColorResID = getResources().getIdentifier("ir_share_screen_background_color", "color", getPackageName());

						if (overideColorResID != 0) {
							final int overideColor = getResources().getColor(overideColorResID);

							// A resolved color of 0, which is fully transparent black, is treated
							// as unset and replaced with white.
							if (overideColor != 0) {
								ir_RootLayout.setBackgroundColor(overideColor);
							} else {
								ir_RootLayout.setBackgroundColor(Color.parseColor("#ffffff"));
							}

						} else {
							ir_RootLayout.setBackgroundColor(Color.parseColor("#ffffff"));
						}

					}

				}

				else {

					int overideColorResID = getResources().getIdentifier("ir_share_screen_background_color", "color", getPackageName());

					if (overideColorResID != 0) {
						final int overideColor = getResources().getColor(overideColorResID);

						if (overideColor != 0) {
							ir_RootLayout.setBackgroundColor(overideColor);
						} else {
							ir_RootLayout.setBackgroundColor(Color.parseColor("#ffffff"));
						}

					} else {
						ir_RootLayout.setBackgroundColor(Color.parseColor("#ffffff"));
					}

				}

			}

		}

		else {


			int overideColorResID = getResources().getIdentifier("ir_share_screen_background_color", "color", getPackageName());

			if (overideColorResID != 0) {
				// A malformed color resource makes getColor throw; the exception is only logged
				// and the layout keeps its existing background.
				try {
					ir_RootLayout.setBackgroundColor(getResources().getColor(overideColorResID));
				} catch (Exception ex) {
					Log.i("Exception", "Color Code is empty in Colors.xml file");
				}
			} else {
				ir_RootLayout.setBackgroundColor(Color.parseColor("#ffffff"));
			}
		}


		// A resource value of 0 or below is ignored; for example 12 gives a 12-digit limit, while
		// -1 gives 10.
		int digitLimitResId = getResources().getIdentifier("ir_MobieNoDigitLimit", "integer", getPackageName());


		if (digitLimitResId != 0) {

			int digitLimit = getResources().getInteger(digitLimitResId);

			if (digitLimit > 0){
				ir_mobileNumberDigitLimit = digitLimit;
			}else {
				ir_mobileNumberDigitLimit = 10;
			}

		}else {
			ir_mobileNumberDigitLimit = 10;
		}


		// The root is shown now so the background is visible behind the loading dialog; buildUI
		// adds the content to this same layout later.
		setContentView(ir_RootLayout);

		ProgressBar progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleInverse);
		progressBar.setIndeterminate(true);


		// ir_fontStyle names a font file in assets; an empty value or a missing resource keeps the
		// default typeface, which is later applied to the loading text, button and links.
		int fontStyleResID = getResources().getIdentifier("ir_fontStyle", "string", getPackageName());

		if (fontStyleResID != 0) {

			String fontStyle = getString(fontStyleResID);

			if (!fontStyle.equals("") && !fontStyle.equals(null) && !fontStyle.isEmpty()) {
				type = Typeface.createFromAsset(getAssets(), fontStyle);
			}else {
				type = Typeface.DEFAULT;
			}


		}else {
			type = Typeface.DEFAULT;
		}

        progressBarLL = new LinearLayout(this);
		progressBarLL.setOrientation(LinearLayout.HORIZONTAL);
        progressBarLL.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

        progressBarLL.setBackgroundColor(Color.WHITE);
        progressBarLL.setGravity(Gravity.CENTER);
        progressBarLL.setPadding(0, 30, 0, 30);

		progressBarLL.addView(progressBar);

		TextView tex = new TextView(this);


		int msgResID = getResources().getIdentifier("ir_loading_message", "string", getPackageName());

		if (msgResID != 0) {
			String message = getResources().getString(msgResID);
			// A non-empty ir_loading_message replaces the built-in loading text.
			if (!message.isEmpty() && !message.equals(null)) {
				tex.setText(message);
			} else {
				tex.setText("Please wait. Page is loading...");
			}
		} else {
			tex.setText("Please wait. Page is loading...");
		}

        tex.setTypeface(null, Typeface.BOLD);
        tex.setBackgroundColor(Color.WHITE);
        tex.setTextColor(Color.GRAY);
        tex.setPadding(30, 0, 0, 0);
        tex.setTextSize(14);
        tex.setGravity(Gravity.CENTER_VERTICAL);

		tex.setTypeface(type);

		progressBarLL.addView(tex);
        // setCancelable(false) stops back presses from dismissing the loading dialog; only buildUI
        // or onDestroy dismisses it.
        alertDialogBuilder = new AlertDialog.Builder(this);

        alertDialogBuilder.setView(progressBarLL).setCancelable(false);

        alertDialog = alertDialogBuilder.create();
		alertDialog.show();
		// Creates the spinner that showShareDialog attaches later, while the registration request
		// runs.
		setProgressBar();
		// Fetched before the thread starts because the worker uses it to read the widget file.
		ixvoRaApi = IxvoRaApi.getInstance(this);
		prefs = getSharedPreferences("IxvoRa", Context.MODE_PRIVATE);
		// bid, bid_e and subscriptionID are read once here and later sent as query parameters with
		// the registration request.
		bid = prefs.getInt("bid", 0);
		bid_e = prefs.getString("bid_e", null);
		subscriptionID = prefs.getString("subscriptionID", "");
		Bundle params = getIntent().getBundleExtra("com.ixvora.sdk.campaignlogin.params");
		// getInt returns 0 when the key is absent, and 0 selects the widget's default campaign
		// below.
		campaignID = params.getInt("campaignID");


		// Runs off the main thread because the loop below may sleep for up to ten seconds; every
		// UI change from here on is posted to the main looper.
		new Thread(new Runnable() {
			public void run() {
				JSONObject ir_widget = null;
				try {
					// Wait up to ten seconds for the widget file to be written
					for (int i = 0; i < 10; i++) {
						if (prefs.getBoolean("WidgetFileWritten", false)) {

							// The widget file is named by bid; for example, bid 42 reads
							// ir_widget_42.txt.
							ir_widget = ixvoRaApi
									.getFileDetails("ir_widget_" + String.valueOf(bid) + ".txt");
							break;

						} else {
							try {
								Thread.sleep(1000);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}

						}
					}

					// A missing campaigns key throws into the catch below. An empty array, or no
					// entry matching campaignID, leaves campaignInfo null.
					if (ir_widget != null) {
						JSONArray campaigns = ir_widget.getJSONArray("campaigns");
						boolean campaignSelected = false;
						JSONObject campaign = null;
						if (campaigns.length() > 0) {

							if (campaignID == 0) {
								// default_campaign is read only when the intent supplied no id; a
								// missing key throws and ends in the error toast.
								campaignID = ir_widget.getInt("default_campaign");

							}

							if (campaignID != 0) {

								// A linear search: the first campaign whose campaignID equals the
								// wanted id is chosen, and later duplicates are ignored.
								for (int i = 0; i < campaigns.length(); i++) {

									campaign = (JSONObject) campaigns.get(i);
									if ((campaignID == campaign.getInt("campaignID"))
											) {
										campaignSelected = true;
										break;
									}
								}

							}

						}

						if (campaignSelected) {

							campaignInfo = campaign;

						}
					}else {
						IxvoRaApi.ir_myLog("InCmpLogin", "widget file not writtenIR!!!!");
					}

					// The toast is posted to the main thread and finish is called from here; the
					// return skips the buildUI post, so no form is built for a closing screen.
					if (campaignInfo == null) {
						new Handler(CampaignLogin.this.getMainLooper()).post(new Runnable() {
							@Override
							public void run() {

								int id = getResources().getIdentifier("ir_err_msg", "string", getPackageName());

								if (id != 0) {
									String msg = getResources().getString(id);
									if (!msg.equals(null) && !msg.isEmpty()) {
										Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
									} else {
										Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_LONG).show();
									}

								} else {
									Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_LONG).show();
								}
							}
						});

						finish();
						return;

					} else {

						// getString and getInt throw when their key is missing, which jumps to the
						// catch below; only the hide_* keys are optional.
						tnc_text = campaignInfo.getString("tnc");
						hiw_text = campaignInfo.getString("howItWorks");
						ir_logintype = campaignInfo.getInt("login_type");
						login_form_type = campaignInfo.getInt("login_form_type");

						// When login_form_type is 0, boxDesc is read as a string; otherwise it
						// must be an object with head_text, desc_text and simple_banner, which
						// buildUI composes.
						if (login_form_type == 0){
							popup_description = campaignInfo.getString("boxDesc");
						}else {
							loginJsonData =  campaignInfo.getJSONObject("boxDesc");
							head_text = loginJsonData.getString("head_text");
							desc_text = loginJsonData.getString("desc_text");
							simple_banner = loginJsonData.getString("simple_banner");
						}

						if (campaignInfo.has("hide_name")) {
							ir_shouldHideNameTextView = campaignInfo.getInt("hide_name");
						} else {
							ir_shouldHideNameTextView = 0;
						}

						if (campaignInfo.has("hide_email")) {
							ir_shouldHideEmailTextView = campaignInfo.getInt("hide_email");
						} else {
							ir_shouldHideEmailTextView = 0;
						}

						if (campaignInfo.has("hide_mobile")) {
							ir_shouldHideMobieTextView = campaignInfo.getInt("hide_mobile");
						} else {

							// Without hide_mobile, the mobile field is shown only for login type
							// 2; name and email are shown by default.
							if (ir_logintype == 2){
								ir_shouldHideMobieTextView = 0;
							}else {
								ir_shouldHideMobieTextView = 1;
							}
						}

					}
				} catch (Exception e1) {
					e1.printStackTrace();
					new Handler(CampaignLogin.this.getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							int id = getResources().getIdentifier("ir_err_msg", "string", getPackageName());
							// Uses the same message choice as the branch above: a missing or empty
							// ir_err_msg falls back to the generic text.
							String msg = id != 0 ? getResources().getString(id) : "";
							Toast.makeText(getApplicationContext(), msg.isEmpty() ? "Something went wrong" : msg, Toast.LENGTH_LONG).show();
						}
					});
					finish();
					return;
				}

				// Any exception thrown while reading campaignInfo is caught above, shows the error
				// toast and closes the screen, so this post is reached only after a complete read.
				new Handler(CampaignLogin.this.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						// buildUI must run before the listeners below are attached, because it
						// creates registerBtnView, tnc and hiw; tnc and hiw exist only for
						// non-empty texts, and the guards here repeat that check.
						buildUI();

			registerBtnView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					name = nameTextView.getText().toString();
					email = emailTextView.getText().toString();
					mobile = mobileTextView.getText().toString();

					// An empty name is sent as an empty string; only the field chosen by the login
					// type is validated.
					if (TextUtils.isEmpty(name)){
						name ="";
					}
					if (ir_logintype == 2){
						// A mobile must be non-empty, match Patterns.PHONE and have at least
						// ir_mobileNumberDigitLimit characters; with the input cap, a limit of 10
						// means exactly 10 characters.
						if (TextUtils.isEmpty(mobile) || !android.util.Patterns.PHONE.matcher(mobile).matches() || mobile.length() < ir_mobileNumberDigitLimit) {
							errorDialog();
						} else {
							showShareDialog();
						}
					}
					else {
						// Email login checks only the email against Patterns.EMAIL_ADDRESS; the
						// mobile field may be empty.
						if (TextUtils.isEmpty(email) || !android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
							errorDialog();
						} else {
							showShareDialog();
						}
					}


				}

			});

			if (!TextUtils.isEmpty(tnc_text)) {

				tnc.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The terms HTML is shown in a WebView inside a dialog whose Close button
						// only dismisses it; the -1 passed to addRule is RelativeLayout.TRUE.
						RelativeLayout dialogLayout = new RelativeLayout(CampaignLogin.this);
						RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
								RelativeLayout.LayoutParams.MATCH_PARENT,
								RelativeLayout.LayoutParams.WRAP_CONTENT);
						params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);

						WebView wv = new WebView(CampaignLogin.this);
						// The campaign's terms HTML is loaded as data with no base URL, so
						// relative links inside it have no site to resolve against.
						wv.loadDataWithBaseURL(null, tnc_text, "text/html", "UTF-8", null);

						dialogLayout.addView(wv, params);

						AlertDialog.Builder alert = new AlertDialog.Builder(
								CampaignLogin.this);
						alert.setView(dialogLayout).setPositiveButton("Close",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
														int which) {
									}
								}).create().show();

					}
				});
			}

			if (!TextUtils.isEmpty(hiw_text)) {

				// Same dialog pattern as the terms link, using the how-it-works HTML.
				hiw.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						RelativeLayout dialogLayout = new RelativeLayout(CampaignLogin.this);
						RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
								RelativeLayout.LayoutParams.MATCH_PARENT,
								RelativeLayout.LayoutParams.WRAP_CONTENT);
						params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);

						WebView dialogWebView = new WebView(CampaignLogin.this);
						dialogWebView.loadDataWithBaseURL(null, hiw_text, "text/html", "utf-8", null);

						dialogLayout.addView(dialogWebView, params);

						AlertDialog.Builder alert = new AlertDialog.Builder(
								CampaignLogin.this);
						alert.setView(dialogLayout).setPositiveButton("Close",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
														int which) {
									}
								}).create().show();

					}
				});

			}

					}
				});
			}
		}).start();

	}

	/**
	 * Builds the small indeterminate spinner, with 100 by 100 pixel params, that showShareDialog
	 * attaches; nothing is attached here.
	 */
	public void setProgressBar() {

		int pbWidth = 100;
		int pbHeight = 100;

		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(pbWidth, pbHeight);

		layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

		pb = new ProgressBar(this, null, android.R.attr.progressBarStyleSmall);
		pb.setLayoutParams(layoutParams);
		pb.setIndeterminate(true);

	}

	/**
	 * Hides the keyboard, starts loader 0 and shows the spinner. With no focused view,
	 * getCurrentFocus returns null and the exception is swallowed, so hiding the keyboard never
	 * blocks the request.
	 */
	private void showShareDialog() {

		try {
			InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(CampaignLogin.this.getCurrentFocus().getWindowToken(), 0);
		} catch (Exception e) {}

		// initLoader reuses loader 0 if it still exists; onLoadFinished destroys it, so each later
		// submit creates a fresh request.
		getSupportLoaderManager().initLoader(0, null, this);

		// The spinner is first detached from any previous parent, because adding a view that
		// already has one throws; repeated submits therefore just move it to the end of the root.
		if(pb.getParent() != null)
		((ViewGroup)pb.getParent()).removeView(pb);
		ir_RootLayout.addView(pb);
		ir_RootLayout.invalidate();

	}

	/**
	 * Returns a loader that sends the name, email and mobile fields as they were last set by a
	 * submit handler.
	 */
	@Override
	public Loader<JSONObject> onCreateLoader(int arg0, Bundle arg1) {

		return new AsyncTaskLoader<JSONObject>(this) {

			@Override
			protected void onStartLoading() {
				// forceLoad is needed because an AsyncTaskLoader does not start loading on its own
				// when started.
				forceLoad();
			}

			@Override
			public JSONObject loadInBackground() {
				try {
					// URL
					Uri.Builder url = (new Uri.Builder())
							.scheme("https")
							.authority("www.ref-r.com")
							.path("campaign/mobile_app/userDetails")
							.appendQueryParameter("bid", bid + "")
							.appendQueryParameter("bid_e", bid_e)
							.appendQueryParameter("email", email)
							.appendQueryParameter("mobile", mobile)
							.appendQueryParameter("fname", name)
							.appendQueryParameter("subscriptionID", subscriptionID);

					// campaignID is added only when non-zero; after the worker thread it holds the
					// selected campaign's id.
					if (campaignID != 0) {
						url = url.appendQueryParameter("campaignID", campaignID + "");
					}

					URL url1 = new URL(url.build().toString());
					HttpURLConnection conn = (HttpURLConnection) url1.openConnection();
					// The read timeout is 10 seconds and the connect timeout 15; either one raises
					// an IOException, which is logged and yields null.
					conn.setReadTimeout(10000);
					conn.setConnectTimeout(15000);
					conn.setRequestMethod("GET");
					conn.setDoInput(true);

					InputStream inputStream = conn.getInputStream();
					InputStreamReader reader = new InputStreamReader(inputStream, "UTF-8");
					StringBuilder buffer = new StringBuilder();
					char[] buff = new char[256];

					// Reads the body 256 characters at a time until end of stream, then parses it
					// as one JSON object; a non-JSON body is logged by the generic catch and
					// yields null.
					for (; ; ) {
						int charRead = reader.read(buff);
						if (charRead == -1) {
							break;
						}
						buffer.append(buff, 0, charRead);
					}

					return new JSONObject(buffer.toString());

				} catch (IOException e) {
					Log.w(getClass().getName(),
							"IOException processing remote request ", e);
				} catch (Exception e) {
					Log.e(getClass().getName(),
							"Exception processing remote request ", e);
				}
				return null;
			}
		};
	}

	/**
	 * The loader is destroyed first, so a later submit runs a new request instead of getting this
	 * result again.
	 */
	@Override
	public void onLoadFinished(Loader<JSONObject> loader, JSONObject response) {
		getSupportLoaderManager().destroyLoader(loader.getId());

		try {
			// A null response, an Authentication value other than "success", or a userID of 0
			// counts as failure; for example, success with userID 0 shows the error toast. A
			// missing key throws and is only logged.
			String result = response == null ? "" : response.getString("Authentication");
			int userID = response == null ? 0 : response.getInt("userID");
			if (response == null || !result.equals("success") || userID == 0) {
				errorDialog();
			} else {
				SharedPreferences prefs = getSharedPreferences("IxvoRa",
								Context.MODE_PRIVATE);
				Editor mEditor = prefs.edit();
				mEditor.putString("email", response.getString("email"));
				mEditor.putString("fname", response.getString("fname"));
				mEditor.putString("mobile", response.getString("mobile"));
				// The profile values and autoLogin go into the same "IxvoRa" preferences that
				// onCreate reads bid from.
				mEditor.putBoolean("autoLogin", true);
				mEditor.apply();

				// The whole response JSON is written to ir_user_<bid>.txt, for example
				// ir_user_42.txt.
				writeToFile(response+"", bid+"");

				// The refer dialog is opened for the campaign chosen on this screen, and this
				// activity then closes.
				IxvoRaApi.getInstance(this).showReferDialog(campaignID);
				finish();

			}
		} catch (Exception e) {
			Log.e(getClass().getName(),
					"Error processing IxvoRa API response", e);
		}
	}

	/**
	 * Overwrites the per-bid file in private app storage. UserFileWritten is set only after the
	 * write and close succeed; on an IOException the flag stays as it was and the failure is only
	 * logged.
	 */
	private void writeToFile(String data, String bid) {
		try {
			String fname = "ir_user_" + bid + ".txt";
			OutputStreamWriter outputStreamWriter = new OutputStreamWriter(
					openFileOutput(fname, Context.MODE_PRIVATE));
			outputStreamWriter.write(data);
			outputStreamWriter.close();

			SharedPreferences prefs = getSharedPreferences("IxvoRa",
							Context.MODE_PRIVATE);
			Editor mEditor = prefs.edit();
			mEditor.putBoolean("UserFileWritten", true);
			mEditor.apply();
		} catch (IOException e) {
			Log.e("Exception", "File write failed: " + e.toString());
		}
	}

	/**
	 * The result is used once in onLoadFinished and not kept, so there is nothing to clear here.
	 */
	@Override
	public void onLoaderReset(Loader<JSONObject> loader) {

	}

	/**
	 * Shows a toast about the field the login type validates: mobile for type 2, email otherwise.
	 * A non-empty string resource wins over the built-in text. It also runs when the server
	 * rejects the details.
	 */
	private void errorDialog() {

		if (ir_logintype == 2) {
			int errMsgResID = getResources().getIdentifier("ir_Invalid_mobie", "string", getPackageName());
			if (errMsgResID != 0) {
				String errMSg = getResources().getString(errMsgResID);
				if (!errMSg.isEmpty() && !errMSg.equals(null)) {
					Toast.makeText(this, errMSg, Toast.LENGTH_LONG).show();
				} else {
					Toast.makeText(this, "Enter Mobile Number", Toast.LENGTH_LONG).show();
				}

			} else {
				Toast.makeText(this, "Enter Mobile Number", Toast.LENGTH_LONG).show();
			}

		} else {
			int errMsgResID = getResources().getIdentifier("ir_valid_email", "string", getPackageName());
			if (errMsgResID != 0) {
				String errMSg = getResources().getString(errMsgResID);
				if (!errMSg.isEmpty() && !errMSg.equals(null)) {
					Toast.makeText(this, errMSg, Toast.LENGTH_LONG).show();
				} else {
					Toast.makeText(this, "Enter Valid Email ID", Toast.LENGTH_LONG).show();
				}

			} else {
				Toast.makeText(this, "Enter Valid Email ID", Toast.LENGTH_LONG).show();
			}

		}
	}

	/**
	 * Runs on the main thread after the worker has filled the campaign fields. It adds the action
	 * bar, the banner WebView, the form and the links row to the root, then dismisses the loading
	 * dialog.
	 */
	private void buildUI() {
        int showActionbar;

        try {

            // actionbar_enabled from the campaign decides the bar. When that key is missing or
            // campaignInfo is null, the integer resource ir_showActionbarOnScreen is used,
            // defaulting to 1, which shows the bar.
            if (campaignInfo != null) {
                showActionbar = campaignInfo.getInt("actionbar_enabled");
            } else {
                int showActionbarResId = getResources().getIdentifier("ir_showActionbarOnScreen", "integer", getPackageName());
                if (showActionbarResId != 0) {
                    showActionbar = getResources().getInteger(showActionbarResId);
                } else {
                    showActionbar = 1;
                }
            }

        } catch (JSONException e) {

            int showActionbarResId = getResources().getIdentifier("ir_showActionbarOnScreen", "integer", getPackageName());
            if (showActionbarResId != 0) {
                showActionbar = getResources().getInteger(showActionbarResId);
            } else {
                showActionbar = 1;
            }

        }

		if (showActionbar == 1){
			IRCustomActionbar customActionbar = new IRCustomActionbar(this);

			ir_RootLayout.addView(customActionbar.actionbarView());
		}



        // The 16dp margin is double the rounded 8dp value; for example, at density 2.625, 8dp
        // gives 21 pixels and 16dp gives 42.
        pixel8dp = dpToPixel(8);
		pixel16dp = pixel8dp * 2;
		ScrollView scrollView = new ScrollView(this);


		ir_RootLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

		ir_RootLayout.addView(scrollView);

		LinearLayout ll = new LinearLayout(this);
		ll.setOrientation(LinearLayout.VERTICAL);
		ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		ll.setGravity(Gravity.CENTER_HORIZONTAL);
		scrollView.addView(ll);

		final WebView web = new WebView(this);

		web.setBackgroundColor(Color.TRANSPARENT);

		if (login_form_type == 1) {


			// The composed HTML starts with a stylesheet link and a transparent body, so the
			// screen background shows through the transparent WebView.
			embeddedHTML = "<link rel=\"stylesheet\" href=\"https://maxcdn.bootstrapcdn.com/bootstrap/3.3.5/css/bootstrap.min.css\">"+
					"<style>body{background: transparent;}</style>"+
					"<div class=\"text-center\">";

			boolean isUrl = false;
			boolean isFile = false;

			if(!simple_banner.equals("") || !simple_banner.equals(null) || !simple_banner.isEmpty()) {

				if (simple_banner.endsWith(".jpg") || simple_banner.endsWith(".jpeg") || simple_banner.endsWith(".png") || simple_banner.endsWith(".gif")) {

					isUrl = true;

					embeddedHTML =  embeddedHTML + "\n<img src=\"" + simple_banner + "\" style=\"width: 100%; border-radius: 4px 4px 0px 0px;\"/>";

				} else {

					int drawable_banner = getResources().getIdentifier(simple_banner, "drawable", getPackageName());

					if (drawable_banner != 0) {

						isFile = true;

						embeddedHTML = embeddedHTML + "\n<img src= \"file:///android_res/drawable/" + simple_banner + "\" style=\"width: 100%; border-radius: 4px 4px 0px 0px;\"/>";

					}else {

						isUrl = true;

					}

				}

			}

			if(!head_text.equals("") || !head_text.equals(null) || !head_text.isEmpty()) {

				embeddedHTML = embeddedHTML +  "\n<h3><br />" + head_text +  "</h3>";

			}

			if(!desc_text.equals("") || !desc_text.equals(null) || !desc_text.isEmpty()) {

				embeddedHTML = embeddedHTML +  "\n<p class=\"lead\">" + desc_text + "</p>";

			}

			embeddedHTML = embeddedHTML +  "\n</div>";


			// The android_res base URL is used only for the drawable case, so the WebView can load
			// the resource image it points to.
			if (isUrl) {

				web.loadDataWithBaseURL(null, embeddedHTML, "text/html", "UTF-8", null);

			} else if (isFile) {

				web.loadDataWithBaseURL("file:///android_res/drawable/", embeddedHTML, "text/html", "utf-8", null);
			}

		} else {

			// For login_form_type 0, the campaign's boxDesc HTML is shown unchanged.
			web.loadDataWithBaseURL(null, popup_description, "text/html", "utf-8", null);

		}

		// The pre-draw listener waits until the WebView has a non-zero measured height. It then
		// installs a client that resets the height to WRAP_CONTENT once the page finishes, and
		// removes itself.
		final ViewTreeObserver observer = web.getViewTreeObserver();
		observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
			@Override
			public boolean onPreDraw() {
				if (web.getMeasuredHeight() != 0) {
					web.setWebViewClient(new WebViewClient() {
						@Override
						public void onPageFinished(WebView view, String url) {
							// Resetting the height to WRAP_CONTENT after the page finishes lets
							// the WebView size itself to the rendered content.
							web.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
							web.requestLayout();
						}
					});
					web.getViewTreeObserver().removeOnPreDrawListener(this);
				}
				// Returning true lets the current draw go ahead.
				return true;
			}
		});
		ll.addView(web);

		ir_registerFormLayout = new LinearLayout(this);
		ir_registerFormLayout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams Param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// The form sits 16dp inside the scrolling column on every side.
		Param.setMargins(pixel16dp, pixel16dp, pixel16dp, pixel16dp);
		ir_registerFormLayout.setLayoutParams(Param);
		ir_registerFormLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		ll.addView(ir_registerFormLayout);

		nameTextView = new AutoCompleteTextView(this);
		LayoutParams Param1 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		Param1.setMargins(0, 0, 0, pixel8dp);
		nameTextView.setLayoutParams(Param1);
		nameTextView.setTextColor(Color.DKGRAY);
		nameTextView.setHintTextColor(Color.GRAY);



		int userNameHintResId = getResources().getIdentifier("ir_login_userNameHint", "string", getPackageName());

		if (userNameHintResId != 0) {
			String nameHint = getResources().getString(userNameHintResId);
			if (!nameHint.isEmpty() && !nameHint.equals(null)) {
				nameTextView.setHint(nameHint);
			} else {
				nameTextView.setHint("Enter Name");
			}

		} else {
			nameTextView.setHint("Enter Name");
		}

		nameTextView.setInputType(InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
		nameTextView.setMaxLines(1);
		nameTextView.setSingleLine(true);
		// IME_ACTION_NEXT moves focus from the name field to the next field instead of submitting.
		nameTextView.setImeOptions(EditorInfo.IME_ACTION_NEXT);

		emailTextView = new AutoCompleteTextView(this);
		LayoutParams emailParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		emailParam.setMargins(0, 0, 0, pixel8dp);
		emailTextView.setLayoutParams(emailParam);
		emailTextView.setTextColor(Color.DKGRAY);
		emailTextView.setHintTextColor(Color.GRAY);



		int userEMAILHintResId = getResources().getIdentifier("ir_login_userEmailHint", "string", getPackageName());

		if (userEMAILHintResId != 0) {
			String emailHint = getResources().getString(userEMAILHintResId);
			if (!emailHint.isEmpty() && !emailHint.equals(null)) {
				emailTextView.setHint(emailHint);
			} else {
				emailTextView.setHint("Enter Email Address");
			}

		} else {
			emailTextView.setHint("Enter Email Address");
		}

		emailTextView.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
		emailTextView.setMaxLines(1);
		emailTextView.setSingleLine();


		mobileTextView = new AutoCompleteTextView(this);


		int userMobileHintResId = getResources().getIdentifier("ir_login_userMobileHint", "string", getPackageName());
		int mobileNoDigitLimit = getResources().getIdentifier("ir_MobieNoDigitLimit", "integer", getPackageName());
		// The mobile hint string is formatted with the digit-limit integer resource. A missing
		// hint or limit resource falls back to a default hint or the stored digit limit.
		String mobileHint = userMobileHintResId != 0 ? getResources().getString(userMobileHintResId, mobileNoDigitLimit != 0 ? getResources().getInteger(mobileNoDigitLimit) : ir_mobileNumberDigitLimit) : "Enter Mobile Number";


		LayoutParams mobileNoParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		mobileNoParam.setMargins(0, 0, 0, pixel8dp);

		InputFilter[] FilterArray = new InputFilter[1];
		// Caps typed input at the limit computed in onCreate; the submit checks demand at least
		// that many characters.
		FilterArray[0] = new InputFilter.LengthFilter(ir_mobileNumberDigitLimit);

		mobileTextView.setLayoutParams(mobileNoParam);
		mobileTextView.setTextColor(Color.DKGRAY);
		mobileTextView.setHintTextColor(Color.GRAY);
		mobileTextView.setHint(mobileHint);
		mobileTextView.setInputType(InputType.TYPE_CLASS_PHONE);
		mobileTextView.setMaxLines(1);
		mobileTextView.setSingleLine();
		mobileTextView.setFilters(FilterArray);


		// Enter or the Done action on the email field runs the same validation as the button;
		// returning false lets the default editor-action handling continue.
		emailTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {

					name = nameTextView.getText().toString();
					email = emailTextView.getText().toString();
					mobile = mobileTextView.getText().toString();

					if (TextUtils.isEmpty(name)){
						name ="";
					}

					if (ir_logintype == 2) {


						IxvoRaApi.ir_myLog("ir_logintype", "ir_logintype = Mobile Number");

						if (TextUtils.isEmpty(mobile) || !android.util.Patterns.PHONE.matcher(mobile).matches() || mobile.length() < ir_mobileNumberDigitLimit) {
							errorDialog();
							return false;
						}

					} else {

						IxvoRaApi.ir_myLog("ir_logintype", "ir_logintype = Email Address");

						if (TextUtils.isEmpty(email) || !android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
							errorDialog();
							return false;
						}

					}

					showShareDialog();
				}
				return false;
			}
		});

		// Same handling as the email field's, without the log lines.
		mobileTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {

					name = nameTextView.getText().toString();
					email = emailTextView.getText().toString();
					mobile = mobileTextView.getText().toString();

					if (TextUtils.isEmpty(name)){
						name ="";
					}

					if (ir_logintype == 2) {

						if (TextUtils.isEmpty(mobile) || !android.util.Patterns.PHONE.matcher(mobile).matches() || mobile.length() < ir_mobileNumberDigitLimit) {
							errorDialog();
							return false;
						}

					} else {

						if (TextUtils.isEmpty(email) || !android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
							errorDialog();
							return false;
						}

					}

					showShareDialog();
				}
				return false;
			}
		});


		// Fields are added in the order name, mobile, email. A hidden field is still created and
		// read on submit, where it gives an empty string.
		if (ir_shouldHideNameTextView == 0) {
			ir_registerFormLayout.addView(nameTextView);
		}

		if (ir_shouldHideMobieTextView == 0) {
			ir_registerFormLayout.addView(mobileTextView);
		}

		if (ir_shouldHideEmailTextView == 0) {
			ir_registerFormLayout.addView(emailTextView);
		}

		registerBtnView = new Button(this);
		LayoutParams registerBtnParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		registerBtnParam.setMargins(0, pixel16dp, 0, 0);


		int buttonTextResId = getResources().getIdentifier("ir_login_buttonText", "string", getPackageName());

		if (buttonTextResId != 0) {
			String registerButtonText = getString(buttonTextResId);
			if (!registerButtonText.equals(null) && !registerButtonText.isEmpty()) {
				registerBtnView.setText(registerButtonText);
			} else {
				registerBtnView.setText("Register");
			}

		} else {
			registerBtnView.setText("Register");
		}

		registerBtnView.setLayoutParams(registerBtnParam);
		registerBtnView.setTypeface(type);
		registerBtnView.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD);
		registerBtnView.setBackgroundColor(Color.parseColor("#4cae4c"));
		registerBtnView.setTextColor(Color.WHITE);
		registerBtnView.setImeOptions(EditorInfo.IME_ACTION_DONE);
		ir_registerFormLayout.addView(registerBtnView);

		// The links row holds the terms link, a "|" separator only when both texts exist, and the
		// how-it-works link.
		LinearLayout ll2 = new LinearLayout(this);
		ll2.setOrientation(LinearLayout.HORIZONTAL);
		ll2.setGravity(Gravity.CENTER_HORIZONTAL);
		ll2.setWeightSum(2);
		ll.addView(ll2);

		// A non-empty ir_tnc string replaces the default link label; with no terms text, the link
		// is not created.
		if (!TextUtils.isEmpty(tnc_text)) {
			tnc = new TextView(this);
			LinearLayout.LayoutParams tncParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			tncParam.setMargins(pixel8dp, pixel8dp, pixel8dp, pixel8dp);
			tnc.setLayoutParams(tncParam);


			int tncResId = getResources().getIdentifier("ir_tnc", "string", getPackageName());

			if (tncResId != 0) {
				String tnc_textView_text = getString(tncResId);

				if (!tnc_textView_text.isEmpty() && !tnc_textView_text.equals(null)) {
					tnc.setText(tnc_textView_text);
				} else {
					tnc.setText("Terms And Conditions");
				}

			} else {
				tnc.setText("Terms And Conditions");
			}


			tnc.setTypeface(type);
			ll2.addView(tnc);
		}

		if (!TextUtils.isEmpty(tnc_text) && !TextUtils.isEmpty(hiw_text)) {
			TextView tv3 = new TextView(this);
			LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			param1.setMargins(pixel8dp, pixel8dp, pixel8dp, pixel8dp);
			tv3.setLayoutParams(param1);
			tv3.setText("|");
			tv3.setTypeface(type);
			ll2.addView(tv3);
		}

		if (!TextUtils.isEmpty(hiw_text)) {
			hiw = new TextView(this);
			LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			param1.setMargins(pixel8dp, pixel8dp, pixel8dp, pixel8dp);
			hiw.setLayoutParams(param1);


			// A non-empty ir_how_it_works string replaces the default link label.
			int howResId = getResources().getIdentifier("ir_how_it_works", "string", getPackageName());

			if (howResId != 0) {
				String hiw_textview_text = getString(howResId);


				if (!hiw_textview_text.isEmpty() && !hiw_textview_text.equals(null)) {
					hiw.setText(hiw_textview_text);
				} else {
					hiw.setText("How It Works");
				}

			} else {
				hiw.setText("How It Works");
			}


			hiw.setTypeface(type);
			ll2.addView(hiw);
		}

		// The same root is set again so the content built above is shown; then the loading dialog
		// is dismissed.
		setContentView(ir_RootLayout);
		alertDialog.dismiss();
	}

	/**
	 * Multiplies by the display density and adds 0.5 before truncating, which rounds; for example,
	 * 8dp at density 1.5 gives 12.5, truncated to 12.
	 */
	private int dpToPixel(int dp) {
		float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
	}

	/**
	 * Dismisses the loading dialog if it is still showing, for example when the worker thread
	 * finished the activity before buildUI ran.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (alertDialog.isShowing()) {
			alertDialog.dismiss();
		}

	}

}
