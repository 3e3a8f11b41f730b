/*
 * Wraps the app's private shared-preferences file. Every PrefUtils object is backed by one static
 * SharedPreferences handle, created by the first instance, while each instance lazily creates its
 * own Editor through editor(). The public constants are the key strings that callers read and
 * write. Facebook access tokens are kept apart, in the default shared preferences, through
 * saveAccessToken and getToken. Writes persist only once the caller commits or applies the editor.
 */
package com.melletec.myles.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Helper class for shared preferences
 */
public class PrefUtils {
	private final static String TAG = "Prefs";

	/**
	 * Static, so all instances share one handle; it is bound to the application context rather
	 * than to the context passed in.
	 */
	private static SharedPreferences mPrefs;
	/**
	 * Per instance: edits made through one object's editor stay pending until that editor is
	 * committed or applied.
	 */
	private SharedPreferences.Editor mEditor;
	private Context mContext;

	/**
	 * File name of the preference store; renaming it leaves previously saved values behind in the
	 * old file.
	 */
	private static final String PREFS_NAME = "com.melletec.myles.prefs";

	/**
	 * Each value below is the key actually stored on disk, so changing a value orphans data saved
	 * under the old key. Some values differ from their constant names; e.g. UPGRADE_DIALOG_FLAG is
	 * stored as "flag".
	 */
	public static final String PICK_UP_DATE_TIME = "pickUpDateTime";
	public static final String DROP_OFF_DATE_TIME = "dropOffDateTime";
	public static final String CITY_ID = "cityId";
	public static final String SELECTED_CITY = "selected_city";
	public static final String SELECTED_SUBLOCATION_NAME = "selected_sublocation";
	public static final String PICK_UP_TIME = "pickUpTime";
	public static final String DROP_OFF_TIME = "dropOffTime";
	public static final String START_DATE = "startDate";
	public static final String TO_DATE = "toDate";
	public static final String END_DATE = "endDate";
	public static final String USER_FNAME = "fname";
	public static final String USER_ID = "user_id";
	public static final String USER_LNAME = "lname";
	public static final String USER_PHONE = "phone";
	public static final String USER_EMAIL = "email";

	public static final String APP_VERSION = "app_version";
	public static final String FROM_DATE = "fromDate";
	public static final String START_TIME = "startTime";
	public static final String END_TIME = "endTime";

	public static final String CAR_NAME = "carName";
	public static final String CAR_DETAILS = "carDetails";
	public static final String CAR_URL = "carUrl";
	public static final String WEEK_DAY = "weekDay";
	public static final String PKG_TYPE = "pkgType";
	public static final String DURATION = "duration";
	public static final String PAY_SECURITY_AMOUNT = "security_amt";
	public static final String OFFERS = "offers";
	public static final String USER_DOB = "dob";
	public static final String ADDRESS = "address";

	public static final String LATITUDE = "lat";
	public static final String LONGITUTE = "lon";

	public static final String HN = "hn";
	public static final String SESSION_ID = "sessionID";

	public static final String INDEX = "logFileIndex";

	public static final String BOOKING_GAP_HOURS = "booking_gap";
	public static final String BOOKING_HOURS = "booking_hours";

	/**
	 * Written by MyFirebaseMessagingService.onNewToken each time a new token is issued.
	 */
	public static final String REGISTRATION_DEVICETOKEN = "deviceToken";
	public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";

	public static final String TAB_PRICE = "price_tab";
	public static final String TAB_LOCATION = "location_tab";
	public static final String TAB_PROPERTY = "property_tab";
	public static final String TAB_CATEGORY = "category_tab";

	public static final String ALL_CITY_LIST = "all_city_list";
	public static final String ALL_CITY_LIST_UPDATE_TIME = "all_city_list_update_time";

	public static final String CAR_PICKUP_LATITUDE = "pick_lat";
	public static final String CAR_PICKUP_LONGITUTE = "pick_lon";


	public static final String CAR_DOORSTEP_PICKUP_LATITUDE = "doorstep_pick_lat";
	public static final String CAR_DOORSTEP_PICKUP_LONGITUTE = "doorstep_pick_lon";

	public static final String UPDATE_CITY = "updateCity";

	public static final String FIRST_SCREEN_TIME_IN_SECOND = "firstScrTimeInSec";
	public static final String SCREEN_NAME = "screenName";
	/**
	 * Stored as "pageIndicatorEnabled" despite the NOT_ENABLED in its constant name, so readers
	 * and writers must agree on what true means.
	 */
	public static final String PAGE_INDICATOR_NOT_ENABLED_BEFORE = "pageIndicatorEnabled";
	public static final String SHOWN_OVERLAY_SCREEN_BEFORE = "shownoverlayscreenbefore";

	public static final String FB_LOGIN = "fb_login";
	public static final String GPLUS_LOGIN = "gplus_login";
	public static final String SELECTED_PKGTYPE = "selected_pkgtype";

	public static final String NotiFICATION_BOOKING_ID = "notification_booking_id";
	public static final String SECURITY_PAYMENT_BOOKING_ID = "security_payment_booking_id";

	public static final String BANNER_IMAGE_URL = "BannerImageURL";
	public static final String BANNER_OFFER_IMAGE_URL_RD = "BannerOfferImageURLRD";
	public static final String BANNER_BTN_TXT = "BannerButtonTxt";

	public static final String FEEDBACK_STATUS = "feedback_status";
	public static final String UNLOCK_RIDE_STATUS = "unlockRide";
	public static final String ACCESS_TOKEN = "accessTokenKey";

	public static final String PICK_DROP_ADDRESS = "pickDropAddress";
	public static final String IS_HOMEPICKUP_AVAILABLE = "homepickup_availability";
	public static final String WELCOME_MESSAGE = "welcomeMessage";
	public static final String DOORSTEP_UPDATE_TIME = "doorstep_doorstep_time";
	public static final String DOOR_STEP_CHARGES = "door_step_charges";
	public static final String CUSTOM_PKG_YN = "customPkgYN";
	public static final String pref_isLoggedIn = "isLoggedIn";
	public static final String HOUSE_NO = "ds_house_no";
	public static final String LANDMARK = "ds_landmark";
	public static final String LOCALITY = "ds_locality";
	public static final String STREET = "ds_street";
	public static final String FETCHED_CITY_LIST_IN_BACKGROUND = "fetched_citylist_in_bg";
	public static final String MYLES_CONTACTNO = "myles_contactno";
	public static final String AGE_ELIGIBILITY_MSG = "ageEligibilityMsg";
	public static final String UPGRADE_DIALOG_FLAG = "flag";
	public static final String SUBLOCATIONS = "subLocations";
	public static final String OCCURRANCE = "occurrance";
	public static final String ROADSIDE_SUPPORTNO = "roadside_support_no";

	public static final String FEEDBACKSUBMIT = "feedbacksubmit";
	public static final String SUBSCRIBE = "subscribe";
	public static final String GTM_ACCESS_PASSWORD = "gtmAccessPassword";

	public static final String BANNER_REDIRECT_URL = "redirectUrl";

	public SharedPreferences getPrefs() {
		return mPrefs;
	}

	/**
	 * Creates the editor on the first call and returns that same editor afterwards, so edits from
	 * several calls are saved together by one commit or apply.
	 */
	public SharedPreferences.Editor editor() {
		if (mEditor == null) {
			mEditor = mPrefs.edit();
		}
		return mEditor;
	}

	/**
	 * Only the first construction in the process opens the file; the context kept here is used
	 * only by the default-preferences token methods.
	 */
	public PrefUtils(Context context) {

		this.mContext = context;
		if (mPrefs == null)
			mPrefs = context.getApplicationContext().getSharedPreferences(
					PREFS_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * Commits synchronously, and any other edits already pending on the passed editor are written
	 * in the same commit.
	 */
	public static void saveBooleanValue(SharedPreferences.Editor mEditor,
										String valueToSave, boolean val) {
		mEditor.putBoolean(valueToSave, val);
		mEditor.commit();
	}

	/**
	 * Writes to the default shared preferences, not PREFS_NAME, using apply: the value reaches
	 * disk asynchronously, but getToken sees it at once.
	 */
	public void saveAccessToken(String accessToken) {
		SharedPreferences settings = PreferenceManager
				.getDefaultSharedPreferences(mContext);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString("fb_access_token", accessToken);
		editor.apply();
	}

	/**
	 * Returns null when no token has been saved.
	 */
	public String getToken() {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(mContext);
		return settings.getString("fb_access_token", null);
	}
}
