/*
 * Lets the user extend a booking by picking a later date and half-hour slot, having the server
 * price the extension, then confirming and moving on to payment. onCreate reads the booking id,
 * end date and end time from the intent, binds views and builds one picker dialog that is reused.
 * The date views open that dialog, and tapping a slot runs setHoursColor, which checks the slot
 * against the booking end and, if it is accepted, fills the date label and calls
 * calculationExtendBooking. onRestResponse shows the summed charge and the extend button, whose
 * click posts the update and, on reply, starts ExtensionPaymentActivity. The static flag_count
 * decides what result goes back to the caller.
 */
package com.melletec.myles.views.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.multidex.MultiDex;

import com.android.volley.VolleyError;
import com.melletec.myles.model.ExtensionCalculationDetail;
import com.melletec.myles.model.ExtensionUpdateDetail;
import com.melletec.myles.network.ResponseListener;
import com.melletec.myles.utils.BadIntegerDeserializer;
import com.melletec.myles.utils.MyApplication;
import com.melletec.myles.utils.PrefUtils;
import com.melletec.myles.utils.TimeCalculator;
import com.melletec.myles.utils.Utils;
import com.melletec.myles.views.customviews.CustomCalendar;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.org.cor.myles.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the date views, the button and the slots, as the REST
 * response listener, and as the date listener of the calendar widget.
 */
public class ExtensionBookingActivity extends AppCompatActivity implements
		View.OnClickListener,ResponseListener,OnDateSelectedListener
{

	/**
	 * Used twice: as the request code when starting the payment screen and as the result code
	 * handed back to the caller, so onActivityResult matches on it.
	 */
	public static final int RESULT_CODE_EXTENSION_PAYMENT = 201;
	private final Utils utils = new Utils();

	private static final String TIME_PATTERN = "HH:mm";
	/**
	 * Public and static, so any class can set it: positive means the payment succeeded, negative
	 * means it failed, and zero means there is nothing to report. It is reset to zero in every
	 * onResume, but onActivityResult runs before onResume when the payment screen returns, so it
	 * still sees the value.
	 */
	public static int flag_count=0;

	/**
	 * Last slot index computed by showingSelectedTimeOnCal, in the range 0 to 47.
	 */
	private int numberOfHalfHours;
	/**
	 * Holds a 1-based slot position taken from the booking end time, not a view id; setHoursColor
	 * compares it with the 1-based number of the clicked slot.
	 */
	private int mDefaultViewId;
	/**
	 * Time read from the slot last matched or clicked, through CustomCalendar.getSelectedTime.
	 */
	private String mDefaultStartTime;

	private CustomCalendar mCustomCalendarClass;
	
	private Calendar calendar;
	private SimpleDateFormat timeFormat;
	private DateFormat dateFormat;
	
	private TextView tvBookingId,
			tvBookingEndTimeLabel,
			tvBookingEndTimeValue,
			tvBookingUpTo,
			tvSelectDateValue,
			tvExtensioCharge,
			tvExtensionValue,
			tvSelectDateLabel;
	
	/**
	 * Gson with BadIntegerDeserializer registered for Integer, used to map each element of the
	 * calculation array.
	 */
	private Gson mGsonBuilder;
	/**
	 * Total extension charge from the last calculation reply.
	 */
	private double extendedChargess;
	private Bundle bundle;
	/**
	 * Full-screen overlay shown while a request is in flight.
	 */
	private LinearLayout llProgressBar;
	private LinearLayout llExtChargess, llExtChargesAmout;
	/**
	 * Set by setHoursColor when the clicked slot is accepted, and cleared again once that
	 * selection is acted on.
	 */
	private boolean isSelected;
	/**
	 * mSelectedTime is the label text of the accepted slot, or empty after a rejected one;
	 * taxtdiff is the tax difference from the last positive calculation and is sent back with the
	 * update.
	 */
	private String mSelectedTime , taxtdiff;
	private ImageView imgCalender;
	/**
	 * Extension date as MM/dd/yyyy and time in 24-hour form, set in setHoursColor and reused by
	 * updateExtendBooking.
	 */
	private String  extendedDate, extendedTime;
	private Button btnExtendBooking;
	/**
	 * Filled from the intent extras; stays null if the activity was started without extras.
	 */
	String bookingId;
	String bookingEndDate;
	String bookingEndTime;
	/**
	 * The 47 slot views of the picker, in layout order tv1 to tv47.
	 */
	private TextView[] tvHours;
	/**
	 * Single picker dialog, created once in initCalendar and reused on every open.
	 */
	private Dialog dialog;
	/**
	 * Selected date as year, zero-padded month and unpadded day joined by dashes; setHoursColor
	 * pads the day before comparing.
	 */
	private String mDate = "";

	/**
	 * Booking end date as yyyyMMdd, so the selected date can be compared with it as a plain
	 * integer.
	 */
	private String flagDate = "";
	private MaterialCalendarView mCalendar;

	/**
	 * Parts of the selected date; the month is kept as the widget gives it, one less than the
	 * month number written into mDate.
	 */
	private int _day;
	private int _month;
	private int _year;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ext_booking);
		Utils.setUpActionBar(getSupportActionBar());
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		mGsonBuilder = new GsonBuilder().registerTypeAdapter(Integer.class, new BadIntegerDeserializer()).create();
		// Analytics failures are printed and ignored, so they never stop the screen from opening.
		try{
			MyApplication application = (MyApplication) getApplication();
			Tracker mTracker = application.getTracker(MyApplication.TrackerName.APP_TRACKER);
			mTracker.setScreenName("Booking Extension");
			mTracker.send(new HitBuilders.AppViewBuilder().build());
		}catch (Exception e) {
			e.printStackTrace();
		}
		
		// Order matters: setValues reads the booking end date from the extras and writes into
		// views that init binds, and listeners are attached only after the views exist.
		getBundleValues();
		init();
			initCalendar();
		setValues();
		setOnClickListeners();
	}


	/**
	 * Reads the three booking values from the launching intent.
	 */
	private void getBundleValues(){
		bundle = this.getIntent().getExtras();
		if(bundle!=null){
			bookingId = bundle.getString("bookingID");
			bookingEndDate = bundle.getString("bookingEndDate");
			bookingEndTime = bundle.getString("bookingEndTime");
			
		}
	}


	/**
	 * Binds the views and helpers; the calendar, date format and time format set here are fields
	 * shared by the whole activity.
	 */
	private void init(){
		llProgressBar = findViewById(R.id.ll_progress_bar);
		mCustomCalendarClass = new CustomCalendar(this);
		tvBookingId = findViewById(R.id.tv_booking_id_be);
		tvBookingEndTimeLabel = findViewById(R.id.tv_booking_end_time_label_be);
		tvBookingEndTimeValue = findViewById(R.id.tv_booking_end_time_value_be);
		tvBookingUpTo = findViewById(R.id.tv_ext_booking_upto_be);
		tvSelectDateValue = findViewById(R.id.tv_select_date_value);
		
		
		tvExtensioCharge = findViewById(R.id.tv_extension_charges_label_be);
		tvExtensionValue = findViewById(R.id.tv_extension_charges_value_be);
		imgCalender = findViewById(R.id.img_date_calender);
		
		btnExtendBooking = findViewById(R.id.btn_extend_booking);
		llExtChargess = findViewById(R.id.ll_ext_charges);
		
		tvSelectDateLabel = findViewById(R.id.tv_select_date_label);
				
				
		calendar = Calendar.getInstance();
		dateFormat = SimpleDateFormat.getDateInstance(SimpleDateFormat.LONG, Locale.getDefault());
		timeFormat = new SimpleDateFormat(TIME_PATTERN, Locale.getDefault());
		
		
		// Swallow clicks so the views under the progress overlay stay inactive
		llProgressBar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
			}
		});
	}

	/**
	 * Fills the booking summary: converts the end date into flagDate, shows the end as "day Month,
	 * year | time", and hides the charge row and extend button until a calculation arrives.
	 */
	private void setValues()
	{
		SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd");
		// The MM-dd-yyyy end date becomes yyyyMMdd, so month 03 and day 07 end in 0307, ready for
		// a numeric comparison with the selected date.
		flagDate = new Utils().getFormateDateFromstring("MM-dd-yyyy", "yyyyMMdd", bookingEndDate);
		Calendar fromDate = new TimeCalculator().convertTimeIntoCalendar(bookingEndDate );
		
		// Calendar months are 0-based, hence the +1 before the month is named.
		String str = fromDate.get(Calendar.DATE)+" "+Utils.convertMonthName(fromDate.get(Calendar.MONTH)+1)+", "+new TimeCalculator().getYear(bookingEndDate );
		tvBookingEndTimeValue.setText(str+" | "+Utils.convertTimeInAMPM(bookingEndTime));

		llExtChargess.setVisibility(View.GONE);
		btnExtendBooking.setVisibility(View.GONE);
		
		tvBookingId.setText("Booking id-"+bookingId);
	}


	/**
	 * The end-time value is registered too; because it matches no case in onClick, its clicks fall
	 * through to setHoursColor.
	 */
	private void setOnClickListeners(){
		imgCalender.setOnClickListener(this);
		tvBookingEndTimeValue.setOnClickListener(this);
		btnExtendBooking.setOnClickListener(this);
		tvSelectDateValue.setOnClickListener(this);
		tvSelectDateLabel.setOnClickListener(this);
		
	}


	/**
	 * The date label, date value and calendar icon all open the picker, and the button posts the
	 * update. Every other registered view, including the 47 slot views wired in
	 * initHoursForStartDate, passes its id to setHoursColor.
	 */
	@Override
	public void onClick(View v){
		switch(v.getId()){
		case R.id.tv_select_date_label :
			openCalendar();
			break;
		case R.id.tv_select_date_value :
			openCalendar();
			break;
		case R.id.img_date_calender :
			openCalendar();
			break;
		
			case R.id.btn_extend_booking :
				updateExtendBooking(bookingId);
				break;
			default : 
				setHoursColor(v.getId());
				break;
		}
	}

	/**
	 * Calendar and slot setup run again on each open, so the picker always starts on the booking
	 * end date and end slot. Slot setup runs while the dialog is still hidden, so its call to
	 * setHoursColor colours the default slot without sending a request.
	 */
	private void openCalendar(){
		try {
			initPickUpCalendar(dialog);
			initHoursForStartDate(dialog);
			
				dialog.setTitle(Html.fromHtml("<font color='#df4627'>Choose Extension Date</font>"));
			dialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
		
	@Override
	protected void onResume()
	{
		super.onResume();
		// Resets the payment flag each time the screen comes back to the front.
		flag_count = 0;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// For the Up button, a nonzero flag_count only sets the 201 result with a success or
		// failure message; only a zero count goes back through onBackPressed.
		if(item.getItemId() == android.R.id.home)
		{
			Intent intent = new Intent();
			if(flag_count > 0)
			{
				intent.putExtra("extensionMessage", "extensionPaymentSuccess");
				ExtensionBookingActivity.this.setResult(ExtensionBookingActivity.RESULT_CODE_EXTENSION_PAYMENT, intent);
			}
			else if(flag_count < 0)
			{
				intent.putExtra("extensionMessage", "extensionPaymentFailed");
				ExtensionBookingActivity.this.setResult(ExtensionBookingActivity.RESULT_CODE_EXTENSION_PAYMENT, intent);
				
			}
			else
			{
				ExtensionBookingActivity.this.onBackPressed();
			}
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	

	
	/**
	 * Asks the server to price the extension; the reply is parsed as a JSON array of
	 * ExtensionCalculationDetail and arrives in onRestResponse. The overlay goes up first and is
	 * hidden there or in onErrorResponse.
	 */
	private void calculationExtendBooking(String extendedDate , String extendedTime)
	{
		displayDialog();
		JSONObject jsonObject = new JSONObject();
		try
		{
			// The user id comes from stored preferences; an empty string is sent if none is
			// stored.
			jsonObject.put("userid", new PrefUtils(this).getPrefs().getString("user_id", ""));
			jsonObject.put("bookingid", bookingId);
			jsonObject.put("Extendeddateforentry", extendedDate);
			jsonObject.put("Extendedtimeforentry", extendedTime);
			// The car id is sent as 0 in both requests.
			jsonObject.put("carid", 0);
			jsonObject.put("sourceinfo","android");
			
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		Type listType = new TypeToken<ArrayList<ExtensionCalculationDetail>>() {}.getType();
		MyApplication.getRestClient().doPostWithJSONArrayForExtension("ExtensionCalculation", jsonObject, this, false,listType);
	}
	
	/**
	 * Confirms the extension with the date, time and tax difference kept from the last priced
	 * selection. The reply maps to ExtensionUpdateDetail, which onRestResponse turns into a
	 * payment screen.
	 */
	private void updateExtendBooking(String bookingId)
	{
		displayDialog();
		PrefUtils prefUtils = new PrefUtils(this);
		JSONObject jsonObject = new JSONObject();
		try
		{
			String userId = prefUtils.getPrefs().getString("user_id", "");
			String firstname = prefUtils.getPrefs().getString("fname", "");
			String lstname = prefUtils.getPrefs().getString("lname", "");
			jsonObject.put("userid", userId);
			jsonObject.put("bookingid", bookingId);
			jsonObject.put("Extendeddateforentry", extendedDate);
			jsonObject.put("Extendedtimeforentry", extendedTime);
			jsonObject.put("carid", 0);
			jsonObject.put("sourceinfo","android");
			// The name is sent as first and last name joined by a space; with neither stored, it
			// is a single space.
			jsonObject.put("username",firstname+" "+lstname);
			jsonObject.put("taxdiff",taxtdiff);
			
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		MyApplication.getRestClient().doPost("ExtensionUpdate", jsonObject, this, ExtensionUpdateDetail.class, false);
	}
	
	
	/**
	 * Code 1 means success, and the reply's type picks the branch: a JSONArray is a price
	 * calculation and an ExtensionUpdateDetail is a confirmed update. Code 0 shows the server
	 * message in an alert that finishes the screen. The overlay is hidden in every case.
	 */
	@Override
	public void onRestResponse(int responseCode, Object response, String message) {
		
		if(responseCode == 1)
		{
			if(response instanceof JSONArray)
			{
				ExtensionCalculationDetail extensionCalculationDetail = null;
				try
				{
					JSONArray jsonArray = (JSONArray) response;
					// Each element is parsed, but each pass overwrites the previous one, so only
					// the last element is used; an empty array leaves the result null and nothing
					// changes on screen.
					for(int i = 0; i<jsonArray.length() ; i++)
					{
						JSONObject jsonObject = (JSONObject) jsonArray.get(i); 
						extensionCalculationDetail = (ExtensionCalculationDetail) mGsonBuilder.fromJson(jsonObject.toString(), ExtensionCalculationDetail.class);
						
					}
					if(extensionCalculationDetail != null)
					{
						// Nine string fields are parsed and added. If any one is null or not
						// numeric, it throws, the catch prints the error and the previous display
						// stays. Example: a calculated amount of 1000, CGST 90, SGST 90 and all
						// other fields 0 give 1180, which is shown together with the button.
						double extraCharges = Double.parseDouble(extensionCalculationDetail.getExtensionCGSTAmount())+
								Double.parseDouble(extensionCalculationDetail.getExtensionIGSTAmount())+
								Double.parseDouble(extensionCalculationDetail.getExtensionSGSTAmount())+
								Double.parseDouble(extensionCalculationDetail.getExtensionTaxDiff())+
								Double.parseDouble(extensionCalculationDetail.getExtensionUTGSTAmount())+
								Double.parseDouble(extensionCalculationDetail.getExtensionVatAmount())+
								
								Double.parseDouble(extensionCalculationDetail.getLDWAmountForExtension())+
								Double.parseDouble(extensionCalculationDetail.getExtensioncalculatedamount())+
								Double.parseDouble(extensionCalculationDetail.getExtensionCessAmount());
						
						extendedChargess = extraCharges;
						// The extend button appears only for a positive charge. A zero or negative
						// total shows 0.00 and hides the button.
						if( extraCharges > 0)
						{
						
							tvExtensionValue.setText(" "+getString(R.string.rs)+" "+utils.getFormatedAmount( extendedChargess));
							llExtChargess.setVisibility(View.VISIBLE);
							btnExtendBooking.setVisibility(View.VISIBLE);
							// The tax difference is stored only here, so updateExtendBooking sends
							// the value from the last positive charge.
							taxtdiff = extensionCalculationDetail.getExtensionTaxDiff();
														
						}
						else
						{
							tvExtensionValue.setText(" "+getString(R.string.rs)+" "+"0.00");
							llExtChargess.setVisibility(View.VISIBLE);
							btnExtendBooking.setVisibility(View.GONE);

						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
			else if(response instanceof ExtensionUpdateDetail)
			{
				ExtensionUpdateDetail extensionUpdateDetail = (ExtensionUpdateDetail) response;
				
				// The network is checked again before leaving; without it, only a toast is shown
				// and the screen stays.
				if(Utils.haveNetworkConnection(ExtensionBookingActivity.this))
				{
					Intent intent = new Intent(ExtensionBookingActivity.this, ExtensionPaymentActivity.class);
					intent.putExtra("extensionUrl", extensionUpdateDetail.getPaymentLink());
					// Started with the same code that onActivityResult tests.
					startActivityForResult(intent, ExtensionBookingActivity.RESULT_CODE_EXTENSION_PAYMENT);
				}
				else
				{
					Toast.makeText(ExtensionBookingActivity.this, R.string.no_internet_connection, Toast.LENGTH_LONG).show();
					
				}
			}
			
			
		}
		else if(responseCode == 0)
		{
				// On a server-side failure, the message goes into ShowAlert, whose button ends the
				// screen with a failed result.
				ShowAlert(getResources().getString(R.string.alert_title), message,getResources().getString(R.string.ok), ExtensionBookingActivity.this);
			
		}
		hideDialog();
	}
	
	@Override
	public void onErrorResponse(VolleyError error)
	{
		// Transport failures only clear the overlay and show a toast; the screen stays as it was.
		hideDialog();
		Utils.SHOW_TOAST(
				getApplicationContext(),
				getString(R.string.unable_fetch_profile));
	}
	
	
	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(newBase);
		// MultiDex is installed into the activity's own context right after the base context is
		// attached.
		MultiDex.install(this);
	}

	
	private String getValueInStringWithDouble(int i){
		// Values below 10 get a leading zero, so 7 gives "07" and 12 gives "12".
		if(i<10){
			return "0"+i;
		}
		return ""+i;
	}
	
	
	public void ShowAlert(String title , final String msg , String pBtnTitle, Context mContext)
	{ 
		// Non-cancellable alert whose only button reports a failed payment with result code 101,
		// not 201, and closes the screen.
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setCancelable(false).setTitle(title).setMessage(msg)
				.setPositiveButton(pBtnTitle, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
						Intent intent = new Intent();
						intent.putExtra("extensionMessage", "extensionPaymentFailed");
						ExtensionBookingActivity.this.setResult(101, intent);
						ExtensionBookingActivity.this.finish();
					}
				});
		AlertDialog alert = builder.create();
		alert.show();
	}
	
	
	
public void ShowAlertForSuccess(String title , final String msg , String pBtnTitle,String nBtnTitle, Context mContext ,  final String paymentlink)
{ 
	// Two-button alert: the positive button opens the payment screen for the given link with
	// request code 201, and the negative one reports success with result code 101 and closes the
	// screen.
	AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
			builder.setCancelable(false).setTitle(title).setMessage(msg);

	builder.setPositiveButton(pBtnTitle, new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int id) {
			dialog.dismiss();
			
			Intent intent5 = new Intent(ExtensionBookingActivity.this, ExtensionPaymentActivity.class);
			intent5.putExtra("extensionUrl", paymentlink);
			ExtensionBookingActivity.this.startActivityForResult(intent5, ExtensionBookingActivity.RESULT_CODE_EXTENSION_PAYMENT);
			
		}
	});
	builder.setNegativeButton(nBtnTitle, new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int id) {
			dialog.dismiss();
			Intent intent1 = new Intent();
			intent1.putExtra("extensionMessage", "extensionPaymentSuccess");
			ExtensionBookingActivity.this.setResult(101, intent1);
			ExtensionBookingActivity.this.finish();
		}
	});
	AlertDialog alert = builder.create();
	alert.show();
}
	
	
	/**
	 * Points the dialog's calendar widget at this activity, blocks days before the booking end
	 * date, selects that date and copies it into mDate through setDate. Any failure is dropped
	 * silently.
	 */
	private void initPickUpCalendar(Dialog dialog) {

		try {
			mCalendar = dialog.findViewById(R.id.calendarView);
			mCalendar.setOnDateChangedListener(this);
			Calendar calendar = Calendar.getInstance();
			// The end date is parsed back from the text of the end-time view, so setValues must
			// have filled that view first.
			calendar = mCustomCalendarClass.getCalendarDate(mCustomCalendarClass.getDateFormat(tvBookingEndTimeValue));
			mCalendar.state().edit().setMinimumDate(calendar).commit();
			mCalendar.setShowOtherDates(MaterialCalendarView.SHOW_ALL);
			mCalendar.setSelectedDate(calendar);

			setDate(mCalendar.getSelectedDate());
		} catch (Exception e) {
		}
	}




	/**
	 * Builds the picker dialog once from its layout; if this fails, dialog stays null and the
	 * catch in openCalendar absorbs the error on every open.
	 */
	private void initCalendar(){
		
		try {
			dialog = new Dialog(this);
			dialog.setContentView(R.layout.date_time_picker);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Binds the 47 slot views, makes this activity their click listener, highlights the slot
	 * holding the booking end time and greys the rest.
	 */
	private void initHoursForStartDate(Dialog dialog){
		int position = -1;
		// Parsing is skipped when the end-time text is too short to hold a date; position then
		// stays -1, which matches no slot.
		if(tvBookingEndTimeValue.getText().toString().length() > 5){
			position = showingSelectedTimeOnCal(tvBookingEndTimeValue);
		
		}
		tvHours = new TextView[47];
		tvHours[0] = (TextView) dialog.findViewById(R.id.tv1);
		tvHours[1] = (TextView) dialog.findViewById(R.id.tv2);
		tvHours[2] = (TextView) dialog.findViewById(R.id.tv3);
		tvHours[3] = (TextView) dialog.findViewById(R.id.tv4);
		tvHours[4] = (TextView) dialog.findViewById(R.id.tv5);
		tvHours[5] = (TextView) dialog.findViewById(R.id.tv6);
		tvHours[6] = (TextView) dialog.findViewById(R.id.tv7);
		tvHours[7] = (TextView) dialog.findViewById(R.id.tv8);
		tvHours[8] = (TextView) dialog.findViewById(R.id.tv9);
		tvHours[9] = (TextView) dialog.findViewById(R.id.tv10);
		tvHours[10] = (TextView) dialog.findViewById(R.id.tv11);
		tvHours[11] = (TextView) dialog.findViewById(R.id.tv12);
		tvHours[12] = (TextView) dialog.findViewById(R.id.tv13);
		tvHours[13] = (TextView) dialog.findViewById(R.id.tv14);
		tvHours[14] = (TextView) dialog.findViewById(R.id.tv15);
		tvHours[15] = (TextView) dialog.findViewById(R.id.tv16);
		tvHours[16] = (TextView) dialog.findViewById(R.id.tv17);
		tvHours[17] = (TextView) dialog.findViewById(R.id.tv18);
		tvHours[18] = (TextView) dialog.findViewById(R.id.tv19);
		tvHours[19] = (TextView) dialog.findViewById(R.id.tv20);
		tvHours[20] = (TextView) dialog.findViewById(R.id.tv21);
		tvHours[21] = (TextView) dialog.findViewById(R.id.tv22);
		tvHours[22] = (TextView) dialog.findViewById(R.id.tv23);
		tvHours[23] = (TextView) dialog.findViewById(R.id.tv24);
		tvHours[24] = (TextView) dialog.findViewById(R.id.tv25);
		tvHours[25] = (TextView) dialog.findViewById(R.id.tv26);
		tvHours[26] = (TextView) dialog.findViewById(R.id.tv27);
		tvHours[27] = (TextView) dialog.findViewById(R.id.tv28);
		tvHours[28] = (TextView) dialog.findViewById(R.id.tv29);
		tvHours[29] = (TextView) dialog.findViewById(R.id.tv30);
		tvHours[30] = (TextView) dialog.findViewById(R.id.tv31);
		tvHours[31] = (TextView) dialog.findViewById(R.id.tv32);
		tvHours[32] = (TextView) dialog.findViewById(R.id.tv33);
		tvHours[33] = (TextView) dialog.findViewById(R.id.tv34);
		tvHours[34] = (TextView) dialog.findViewById(R.id.tv35);
		tvHours[35] = (TextView) dialog.findViewById(R.id.tv36);
		tvHours[36] = (TextView) dialog.findViewById(R.id.tv37);
		tvHours[37] = (TextView) dialog.findViewById(R.id.tv38);
		tvHours[38] = (TextView) dialog.findViewById(R.id.tv39);
		tvHours[39] = (TextView) dialog.findViewById(R.id.tv40);
		tvHours[40] = (TextView) dialog.findViewById(R.id.tv41);
		tvHours[41] = (TextView) dialog.findViewById(R.id.tv42);
		tvHours[42] = (TextView) dialog.findViewById(R.id.tv43);
		tvHours[43] = (TextView) dialog.findViewById(R.id.tv44);
		tvHours[44] = (TextView) dialog.findViewById(R.id.tv45);
		tvHours[45] = (TextView) dialog.findViewById(R.id.tv46);
		tvHours[46] = (TextView) dialog.findViewById(R.id.tv47);
		if(position > 47){
			position = position - 47;
		}
		// getViewId maps position k to view tvk, which sits at tvHours[k-1]; an end time of 10:15
		// gives position 20, which highlights tv20 at index 19.
		for(int index = 0; index < tvHours.length; index++){
			
			// The listener is set before the try, so each slot stays clickable even if colouring
			// it fails.
			tvHours[index].setOnClickListener(this);	
			try {
				if(getViewId(position) == tvHours[index].getId()){
					
					mDefaultStartTime = mCustomCalendarClass.getSelectedTime(tvHours[index]);
					mDefaultViewId = position;
					setHoursColor(getViewId(position));
				}else{
					tvHours[index].setTextColor(getResources().getColor(R.color.booking_tab_gray));
				}
			} catch (Exception e) {
			}
		}
	}
		
	
	// Index of the half-hour slot of the day that the shown time falls into
	private int showingSelectedTimeOnCal(TextView tv){
		// Worked example: 14:40 gives hour 14 and a minute of at least 30, so 2 × 14 + 1 = 29.
		// Results run from 0 (before 00:30) to 47 (23:30 onward), and the value is also stored in
		// numberOfHalfHours.
		Calendar calendar = Calendar.getInstance();
		String selectedtime = mCustomCalendarClass.getDateFormat(tv);
		calendar = mCustomCalendarClass.getCalendarDate(selectedtime);
		int hours = calendar.get(Calendar.HOUR_OF_DAY);
		int minute = calendar.get(Calendar.MINUTE);
		int halfHours = 0;
		if(minute < 30)
			halfHours = 0;
			else
				halfHours = 1;
		numberOfHalfHours = 2*hours + halfHours;
		return numberOfHalfHours;
	}
	/**
	 * Called for slot clicks and from initHoursForStartDate. It re-colours the slots and accepts
	 * or rejects the clicked one against the booking end. Only when the dialog is showing and the
	 * slot was accepted does it write the date label, close the dialog and request the price.
	 */
	private void setHoursColor(int id){
		try {
		
			Calendar c = Calendar.getInstance();
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			SimpleDateFormat df1 = new SimpleDateFormat("HHmm");
			String currentdate = df.format(c.getTime());
			String currenttime = df1.format(c.getTime());
			String selectedDate = mDate.replace("-", "");
			currentdate = currentdate.replace("-", "");
			// Pad a single-digit day so the date compares as yyyyMMdd
			if(selectedDate.length()!=8) {
				// Example: a year, month 03 and day 5 strip to 7 characters; the first 6 are kept
				// and "0" plus the seventh is appended, giving 8.
				String s=selectedDate.substring(0,6);
				String s1=selectedDate.substring(6,7);
				String date="0"+s1;
				selectedDate=s+date;
			}

			for(int i = 0; i < tvHours.length; i++){
				if(id != tvHours[i].getId()){
					int number = -1;
					// Finds the 1-based number of the clicked slot; number stays -1 when the id is
					// not a slot.
					for(int index = 0; index < tvHours.length; index++){
						if(id == tvHours[index].getId())
						number = index + 1;
					}
					// A slot that was not clicked is greyed only when the default position is
					// below the clicked number; otherwise it keeps its current colour.
					if(mDefaultViewId < number)
					tvHours[i].setTextColor(getResources().getColor(R.color.booking_tab_gray));
				}else{
					mDefaultStartTime = mCustomCalendarClass.getSelectedTime(tvHours[i]);


					// Any slot is accepted on a day later than the booking end.
					if (Integer.parseInt(selectedDate)>Integer.parseInt(flagDate)){
						tvHours[i].setTextColor(getResources().getColor(R.color.orange_myles));
						mSelectedTime  = tvHours[i].getText().toString();
						isSelected = true;
					}
					else if (mDefaultStartTime!=null && bookingEndTime!="" && Integer.parseInt(mDefaultStartTime) - Integer.parseInt(bookingEndTime)>=0){
						tvHours[i].setTextColor(getResources().getColor(R.color.orange_myles));
						mSelectedTime  = tvHours[i].getText().toString();
						isSelected = true;
					}
					else
						{
						// A rejection clears the selection and explains why with a toast; the
						// dialog stays open.
						mSelectedTime = "";
						
						Toast.makeText(this, getString(R.string.extension_message), Toast.LENGTH_LONG).show();
						isSelected = false;

					}
				}
			}

			// isSelected is cleared so the next call starts fresh. When the dialog is hidden, as
			// during initHoursForStartDate, the method stops here without sending a request.
			if(dialog.isShowing() && isSelected){
				isSelected = !isSelected;
			}
			else
				return;
			try {
				
				String date = "";
				date = new Utils().getFormateDateFromstring("yyyy-MM-dd", "dd MMM, yyyy", mDate.toString().trim()) ;
				mDate = mDate.toString().trim();
				tvSelectDateValue.setText(Html.fromHtml(date+"<font color='#717171'>  |  </font>"+mSelectedTime.toString().trim()));
				dialog.dismiss();
						// The server takes the date as MM/dd/yyyy and the time in 24-hour form;
						// both are kept in fields for updateExtendBooking.
						extendedDate = new Utils().getFormateDateFromstring("yyyy-MM-dd", "MM/dd/yyyy", mDate.toString().trim());
						extendedTime = new Utils().getTimeIn24HrFromAMPM(mSelectedTime);
						calculationExtendBooking(extendedDate, extendedTime);

			} catch (Exception e) {
				e.printStackTrace();
			}
		
		} catch (Exception e) {
			e.printStackTrace();
		}
	
	}

	public void setDate(CalendarDay date1)
	{
		// Stores the picked day as year, zero-padded month and unpadded day, so month index 2 and
		// day 5 give "-03-5" after the year. The widget month is 0-based, so 1 is added for the
		// string, while _month keeps the raw value.
		int monthValue = date1.getMonth() + 1;
		String monthStr;
		if (monthValue < 10)
			monthStr = "0" + monthValue;
		else
			monthStr = Integer.toString(monthValue);
		_day = date1.getDay();
		_month = date1.getMonth();
		_year = date1.getYear();

		mDate = date1.getYear() + "-" + monthStr
				+ "-" + date1.getDay();

	}

	@Override
	public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
		// Each date tap replaces mDate and refreshes the label; the price is requested only after
		// a slot is chosen.
		setDateAfterSelection(date);
	}

	public void setDateAfterSelection(CalendarDay date1)
	{
		// Same date bookkeeping as setDate, followed by showing the new date with the current slot
		// time in the date value.
		int monthValue = date1.getMonth() + 1;
		String monthStr;
		if (monthValue < 10)
			monthStr = "0" + monthValue;
		else
			monthStr = Integer.toString(monthValue);
		_day = date1.getDay();
		_month = date1.getMonth();
		_year = date1.getYear();

		mDate = date1.getYear() + "-" + monthStr
				+ "-" + date1.getDay();

		String date = "";
		date = new Utils().getFormateDateFromstring("yyyy-MM-dd", "dd MMM, yyyy", mDate.toString().trim()) ;
		// mSelectedTime is null until a slot is picked, so an empty time is shown then.
		tvSelectDateValue.setText(Html.fromHtml(date+"<font color='#717171'>  |  </font>"+(mSelectedTime == null ? "" : mSelectedTime.toString().trim())));
	}


	private void displayDialog()
	{
		llProgressBar.setVisibility(View.VISIBLE);
	}

	private void hideDialog()
	{
		llProgressBar.setVisibility(View.GONE);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Reacts only to the payment screen's request code. A nonzero flag_count puts a success or
		// failure message into the returned intent, passes it on with code 201 and closes this
		// screen; a zero count leaves the screen open.
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == RESULT_CODE_EXTENSION_PAYMENT)
		{
			Intent intent = new Intent();
			if(flag_count > 0)
			{
				data.putExtra("extensionMessage", "extensionPaymentSuccess");
				ExtensionBookingActivity.this.setResult(ExtensionBookingActivity.RESULT_CODE_EXTENSION_PAYMENT, data);
				ExtensionBookingActivity.this.finish();
			}
			else if(flag_count < 0)
			{
				data.putExtra("extensionMessage", "extensionPaymentFailed");
				ExtensionBookingActivity.this.setResult(ExtensionBookingActivity.RESULT_CODE_EXTENSION_PAYMENT, data);
				ExtensionBookingActivity.this.finish();
			}
		}
	}
	
	
	
	private int getViewId(int pos){
		// Maps a 1-based slot position to its view id, from 1 for tv1 through 47 for tv47. Any
		// other position returns 0, which no generated view id equals, so no slot matches.
		int id = 0;
		switch(pos){
		case 1: 
			id = R.id.tv1;
			break;
		case 2: 
			id = R.id.tv2;
			break;
		case 3: 
			id = R.id.tv3;
			break;
		case 4 : 
			id = R.id.tv4;
			break;
		case 5: 
			id = R.id.tv5;
			break;
		case 6: 
			id = R.id.tv6;
			break;
		case 7: 
			id = R.id.tv7;
			break;
		case 8: 
			id = R.id.tv8;
			break;
		case 9: 
			id = R.id.tv9;
			break;
		case 10: 
			id = R.id.tv10;
			break;
		case 11: 
			id = R.id.tv11;
			break;
		case 12: 
			id = R.id.tv12;
			break;
		case 13: 
			id = R.id.tv13;
			break;
		case 14: 
			id = R.id.tv14;
			break;
		case 15: 
			id = R.id.tv15;
			break;
		case 16 : 
			id = R.id.tv16;
			break;
		case 17: 
			id = R.id.tv17;
			break;
		case 18: 
			id = R.id.tv18;
			break;
		case 19: 
			id = R.id.tv19;
			break;
		case 20: 
			id = R.id.tv20;
			break;
		case 21: 
			id = R.id.tv21;
			break;
		case 22: 
			id = R.id.tv22;
			break;
		case 23: 
			id = R.id.tv23;
			break;
		case 24: 
			id = R.id.tv24;
			break;
		case 25: 
			id = R.id.tv25;
			break;
		case 26: 
			id = R.id.tv26;
			break;
		case 27: 
			id = R.id.tv27;
			break;
		case 28: 
			id = R.id.tv28;
			break;
		case 29: 
			id = R.id.tv29;
			break;
		case 30: 
			id = R.id.tv30;
			break;
		case 31: 
			id = R.id.tv31;
			break;
		case 32: 
			id = R.id.tv32;
			break;
		case 33: 
			id = R.id.tv33;
			break;
		case 34: 
			id = R.id.tv34;
			break;
		case 35: 
			id = R.id.tv35;
			break;
		case 36: 
			id = R.id.tv36;
			break;
		case 37: 
			id = R.id.tv37;
			break;
		case 38: 
			id = R.id.tv38;
			break;
		case 39: 
			id = R.id.tv39;
			break;
		case 40: 
			id = R.id.tv40;
			break;
		case 41: 
			id = R.id.tv41;
			break;
		case 42: 
			id = R.id.tv42;
			break;
		case 43: 
			id = R.id.tv43;
			break;
		case 44: 
			id = R.id.tv44;
			break;
		case 45: 
			id = R.id.tv45;
			break;
		case 46: 
			id = R.id.tv46;
			break;
		case 47: 
			id = R.id.tv47;
			break;
		
		}
		return id;
	
	}

}
