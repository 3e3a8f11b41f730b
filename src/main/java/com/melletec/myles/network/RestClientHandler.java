/*
 * Builds Volley JSON requests for the rental service endpoints, queues them on a shared
 * RequestQueue and turns each reply into a callback. Several methods unwrap an envelope of
 * "status", "message" and "response", convert the response part with one shared Gson instance and
 * pass status, object and message to a ResponseListener. Others hand back the raw JSONArray
 * instead, and the feedback and car-availability variants copy named top-level fields into a
 * status model for their own listener types. Every request method applies the same retry rule
 * chosen by shouldCache and returns a RequestHandle that can cancel the queued request. Transport,
 * HTTP and JSON-parse failures reported by Volley go to the listener's onErrorResponse, since each
 * listener is also passed as the error listener.
 */
package com.melletec.myles.network;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.melletec.myles.model.CheckCarAvailabilityStatus;
import com.melletec.myles.model.CheckFeedbackStatus;
import com.melletec.myles.utils.BadIntegerDeserializer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RestClientHandler
{
	/**
	 * First-attempt timeout in milliseconds for uncached requests; those get one retry, so at most
	 * two attempts.
	 */
	private static final int TIME_OUT_MS = 30000;
	private static final String TAG = "Rest";
	private final RequestQueue mRequestQueue;

	
	private final Gson mObjectMapper;

	/**
	 * The queue comes from VolleySingleton and, as the finalize comment notes, is shared, so its
	 * cache and queued work are common to other users; start() is called on each construction. The
	 * Gson instance is built once and reused by every response handler, with
	 * BadIntegerDeserializer registered for boxed Integer fields only, since Gson matches
	 * primitive int separately.
	 */
	public RestClientHandler(Context context, boolean shouldCache)
	{
		mRequestQueue = VolleySingleton.getInstance(context, shouldCache).getRequestQueue();
		mRequestQueue.start();
		mObjectMapper = new GsonBuilder().registerTypeAdapter(Integer.class, new BadIntegerDeserializer()).create();
	}

	
	/**
	 * Empties the whole cache of the shared queue, dropping cached replies for every endpoint and
	 * every user of that queue, not just requests made here.
	 */
	public void clearCache()
	{
		mRequestQueue.getCache().clear();
	}

	@Override
	protected void finalize() throws Throwable
	{
		// The queue is shared, so it is left running for the other handlers that use it.
		super.finalize();
	}

	/**
	 * Posts requestParams as a JSON body and expects the status/message/response envelope. Status
	 * 0, including a missing or non-numeric status, reports null with the message; any other
	 * value, negative ones included, converts "response" into tClass.
	 */
	public <T> RequestHandle doPost(final String endPoint, final JSONObject requestParams, final ResponseListener<T> listener, final Class<T> tClass, boolean shouldCache)
	{
		String URL = "";
		if(endPoint.equalsIgnoreCase("ActivePkgType"))
		{
			URL = "https://mapiv2.rental.example/Services/RentalService.svc/" + endPoint;
		}
		else
		{
			URL = "https://mapiv2.rental.example/Services/RentalService.svc/" + endPoint;
		}
		// listener serves both as the success target and as Volley's error listener, so transport,
		// HTTP and non-JSON replies reach its onErrorResponse instead of onRestResponse.
		JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, URL, requestParams, new Response.Listener<JSONObject>()
		{
			@Override
			public void onResponse(JSONObject jsonObject)
			{
				int status = 0;
				String responseString = jsonObject.toString();
				String errorMesg = "";	
				// Fields are read in order and the first failure stops the rest:
				// {"status":1,"message":"ok"} with no "response" leaves responseString as the
				// whole body, which Gson then converts; {"message":"x"} throws at "status",
				// leaving status 0 and the message empty.
				try {
					status = Integer.parseInt(jsonObject.get("status").toString());
					errorMesg = jsonObject.get("message").toString();
					responseString = jsonObject.get("response").toString();
				} catch (JSONException e) {
				} catch(NumberFormatException ex) {
				}
				
				// A zero status stops here, so the listener gets null and the message without Gson
				// being run.
				if(status == 0) {
					listener.onRestResponse(status, null, errorMesg);
					return; 					
				} 
				
				
				// Gson throws JsonSyntaxException when the text does not fit tClass; nothing here
				// catches it, so it is raised from the callback instead of reaching
				// onErrorResponse.
				T responseObject = mObjectMapper.fromJson(responseString, tClass);
				listener.onRestResponse(status, responseObject, errorMesg);
			}
		}, listener)
		{
			
			
		};
		// Uncached requests get the 30 s first timeout and one retry with Volley's default backoff
		// multiplier; cached ones use Volley's default policy unchanged. Every request method
		// below repeats this rule.
		if (!shouldCache)
		{
			request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_MS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		}
		else
		{
			request.setRetryPolicy(new DefaultRetryPolicy());
		}
		// Whether Volley may store this reply in, and serve it from, the queue's cache follows the
		// same flag as the retry choice.
		request.setShouldCache(shouldCache);
		// Volley's add() returns the request it queued, so the handle cancels exactly this
		// request; once cancelled, Volley delivers neither callback.
		return new RequestHandle(mRequestQueue.add(request));
	}

	/**
	 * Sends requestString as the raw POST body in place of a serialized JSON object, to the rental
	 * service path with the same retry and cache rules.
	 */
	public <T> RequestHandle doPost(final String endPoint, final String requestString, final ResponseListener<T> listener, final Class<T> tClass, boolean shouldCache)
	{
		final JSONObject requestParams = new JSONObject();
		String URL = "https://mapiv2.rental.example/Services/RentalService.svc/" + endPoint;
		JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, URL, requestParams, new Response.Listener<JSONObject>()
		{
			@Override
			public void onResponse(JSONObject jsonObject)
			{
				
			}
		}, listener)
		{
			@Override
			public byte[] getBody()
			{
				for (Iterator<String> iter = requestParams.keys(); iter.hasNext();)
				{
					String key = iter.next();
					try
					{
						Object value = requestParams.get(key);
						value.toString();

					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
				// getBytes() uses the platform default charset, UTF-8 on Android, while the
				// Content-Type header stays JsonObjectRequest's JSON type.
				return requestString.getBytes();
			}

		};
		// Same retry and cache rule as the JSONObject doPost.
		if (!shouldCache)
		{
			request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_MS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		}
		else
		{
			request.setRetryPolicy(new DefaultRetryPolicy());
		}
		request.setShouldCache(shouldCache);
		return new RequestHandle(mRequestQueue.add(request));
	}

	/**
	 * GETs an endpoint and hands the listener the reply's array as a raw JSONArray, not a
	 * Gson-converted object. The cast to T is unchecked, so T must be JSONArray or a supertype, or
	 * a ClassCastException appears where the caller uses the value.
	 */
	public <T> RequestHandle doGet(final String endPoint, final ResponseListener<T> listener, final Class<T> tClass, boolean shouldCache)
	{
		String URL = "";
		// "getPaymentTerms" matches in any case and is sent with that exact spelling to the rests
		// path, so "GETPAYMENTTERMS" becomes getPaymentTerms there. Any endpoint containing
		// "postTermsResponse" is matched case-sensitively and sent to the rests path as given, so
		// a suffix such as a query string is kept. Everything else goes to the rental service
		// path.
		if(endPoint.equalsIgnoreCase("getPaymentTerms"))
		{
			URL = "https://www.rental.example/rests/"+"getPaymentTerms";

		}
		else if(endPoint.contains("postTermsResponse"))
		{
			URL = "https://www.rental.example/rests/"+endPoint;

		}
		else
		{
			URL = "https://mapiv2.rental.example/Services/RentalService.svc/" + endPoint;

		}
		
		JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, URL, null, new Response.Listener<JSONObject>()
		{
			@Override
			public void onResponse(JSONObject jsonObject)
			{
				int status = 0;
				String errorMesg = "";
				JSONArray responseObject = null;
				try {
					// These replies may omit the envelope: a missing status counts as success (1)
					// and a missing message becomes "success".
					if(jsonObject.has("status")) {
						status = Integer.parseInt(jsonObject.get("status").toString());
					} else {
						status = 1;
					}
					errorMesg = (jsonObject.has("message")) ?jsonObject.get("message").toString() : "success";
					// The array comes from "response", or from "ResStatus" when there is no
					// "response". If the chosen key is absent or not an array, the JSONException
					// leaves responseObject null while status and message keep their parsed
					// values.
					responseObject = jsonObject.has("response") ? jsonObject.getJSONArray("response") : jsonObject.getJSONArray("ResStatus");
				} catch (JSONException e) {
				} catch(NumberFormatException ex) {
				}
				
				// Both branches make the same call, so status 0 also receives whatever array was
				// found.
				if(status == 0) {
					listener.onRestResponse(status, (T) responseObject, errorMesg);
					
					return; 					
				} 
				
				listener.onRestResponse(status, (T) responseObject, errorMesg);
			
			}
		}, listener)
		{


			
		};
		// Same retry and cache rule as the other request methods.
		if (!shouldCache)
		{
			request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_MS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		}
		else
		{
			request.setRetryPolicy(new DefaultRetryPolicy());
		}
		request.setShouldCache(shouldCache);
		return new RequestHandle(mRequestQueue.add(request));
	}
	
	
	/**
	 * Same envelope handling as the JSONObject doPost, but as a GET with no body. It converts
	 * "response" through a generic Type, for example one from Gson's TypeToken, so a JSON array
	 * can become a List.
	 */
	public <T> RequestHandle doGetArray(final String endPoint, final ResponseListener<T> listener, boolean shouldCache, final Type listType)
	{
		String URL = "https://mapiv2.rental.example/Services/RentalService.svc/" + endPoint;
		JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, URL, null, new Response.Listener<JSONObject>()
		{
			@Override
			public void onResponse(JSONObject jsonObject)
			{
				int status = 0;
				String errorMesg = "";
				String responseString = jsonObject.toString();
				try {
					status = Integer.parseInt(jsonObject.get("status").toString());
					errorMesg = jsonObject.get("message").toString();
					responseString = jsonObject.get("response").toString();
					
				} catch (JSONException e) {
				} catch(NumberFormatException ex) {
				}
				
				// Status 0, including a missing status, reports null without parsing.
				if(status == 0) {
					listener.onRestResponse(status, null, errorMesg);
					
					return; 					
				} 
				T responseObject = mObjectMapper.fromJson(responseString, listType);
				listener.onRestResponse(status, responseObject, errorMesg);
			
			}
		}, listener)
		{


			
		};
		// Same retry and cache rule as the other request methods.
		if (!shouldCache)
		{
			request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_MS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		}
		else
		{
			request.setRetryPolicy(new DefaultRetryPolicy());
		}
		request.setShouldCache(shouldCache);
		return new RequestHandle(mRequestQueue.add(request));
	}

	
	/**
	 * POSTs requestParams and converts the reply through listType; unlike doPost it can hand a
	 * parsed object to the listener even when status is 0.
	 */
	public <T> RequestHandle doPostArray(final String endPoint, final JSONObject requestParams, final ResponseListener<T> listener, boolean shouldCache, final Type listType)
	{
		String URL = "";
		if(endPoint.equalsIgnoreCase("ActivePkgType"))
		{
			URL = "https://mapiv2.rental.example/Services/RentalService.svc/" + endPoint;
		}
		else
		{
			URL = "https://mapiv2.rental.example/Services/RentalService.svc/" + endPoint;
		}
		JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, URL, requestParams, new Response.Listener<JSONObject>()
		{
			@Override
			public void onResponse(JSONObject jsonObject)
			{
				int status = 0;
				String errorMesg = "";
				String responseString = jsonObject.toString();
				try {
					status = Integer.parseInt(jsonObject.get("status").toString());
					errorMesg = jsonObject.get("message").toString();
					// For this endpoint the envelope's "response" is ignored and responseString
					// keeps the whole body, which is then converted with listType.
					if ("V1_deviceUpdateOnLogout".equalsIgnoreCase(endPoint)) {

					} else {
						responseString = jsonObject.get("response").toString();
					}
					
				} catch (JSONException e) {
				} catch(NumberFormatException ex) {
				}
				// Parsing runs before the status check, so a status-0 reply with a "response"
				// field still gives the listener a parsed object. A missing status key leaves the
				// whole body being parsed.
				T responseObject = (status == 0 && !jsonObject.has("response") && !"V1_deviceUpdateOnLogout".equalsIgnoreCase(endPoint)) ? null : mObjectMapper.<T>fromJson(responseString, listType);
				// Worked cases for the value above: {"status":0,"message":"none"} gives null;
				// {"status":0,"message":"none","response":[]} gives the parsed empty array; the
				// logout endpoint is always parsed, whatever its status.
				if(status == 0) {
					listener.onRestResponse(status, responseObject, errorMesg);
					
					return; 					
				} 

				listener.onRestResponse(status, responseObject, errorMesg);
			
			}
		}, listener)
		{


			
		};
		if (!shouldCache)
		{
			request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_MS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		}
		else
		{
			request.setRetryPolicy(new DefaultRetryPolicy());
		}
		request.setShouldCache(shouldCache);
		return new RequestHandle(mRequestQueue.add(request));
	}

	
	/**
	 * Accepts replies with or without the envelope: a missing status counts as 1, a missing
	 * message as "", and a missing "response" means the whole body is converted with listType. The
	 * listener is called once with the parsed object, whatever the status.
	 */
	public <T> RequestHandle doPostArrayWithoutStatus(final String endPoint, final JSONObject requestParams, final ResponseListener<T> listener, boolean shouldCache, final Type listType)
	{
		String URL = "https://mapiv2.rental.example/Services/RentalService.svc/" + endPoint;
		JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, URL, requestParams, new Response.Listener<JSONObject>()
		{
			@Override
			public void onResponse(JSONObject jsonObject)
			{
				int status = 0;
				String errorMesg = "";
				String responseString = jsonObject.toString();
				try {
					// A non-numeric status throws here, leaving status 0, the message "" and the
					// whole body as responseString.
					status = jsonObject.has("status")?Integer.parseInt(jsonObject.get("status").toString()):1;
					errorMesg = jsonObject.has("message") ? jsonObject.get("message").toString() : "";
					responseString = jsonObject.has("response") ? jsonObject.get("response").toString() : jsonObject.toString();
					
				} catch (JSONException e) {
				} catch(NumberFormatException ex) {
				}
				
				T responseObject = mObjectMapper.fromJson(responseString, listType);
				listener.onRestResponse(status, responseObject, errorMesg);
			
			}
		}, listener)
		{


			
		};
		// Same retry and cache rule as the other request methods.
		if (!shouldCache)
		{
			request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_MS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		}
		else
		{
			request.setRetryPolicy(new DefaultRetryPolicy());
		}
		request.setShouldCache(shouldCache);
		return new RequestHandle(mRequestQueue.add(request));
	}
	
	/**
	 * POSTs for the feedback check and always calls onResponse with the converted "response" and a
	 * CheckFeedbackStatus filled from top-level fields. There is no status branch, so status 0
	 * still arrives as an object with that status set.
	 */
	public <T> RequestHandle doPostCheckFeedbackNotification(final String endPoint, final JSONObject requestParams, final OnCheckFeedBackStatusListner<T> listener, final Class<T> tClass, boolean shouldCache)
	{
		String URL = "https://mapiv2.rental.example/Services/RentalService.svc/" + endPoint;
		JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, URL, requestParams, new Response.Listener<JSONObject>()
		{
			@Override
			public void onResponse(JSONObject jsonObject)
			{
			
				String respString = jsonObject.toString();
				CheckFeedbackStatus checkFeedbackStatus = new CheckFeedbackStatus();
				// Fields are read in order and the first missing or non-numeric one stops the
				// rest. If "bookingid" is absent, occurrance, pickupdate and submit keep what new
				// CheckFeedbackStatus() gave them, and respString stays the whole body, which Gson
				// then converts into tClass.
				try {
					checkFeedbackStatus.status = Integer.parseInt(jsonObject.get("status").toString());
					checkFeedbackStatus.message = jsonObject.get("message").toString();
					checkFeedbackStatus.bookingid = jsonObject.get("bookingid").toString();
					checkFeedbackStatus.occurrance = Integer.parseInt(jsonObject.get("occurrance").toString());
					checkFeedbackStatus.pickupdate = jsonObject.get("pickupdate").toString();
					checkFeedbackStatus.submit = Integer.parseInt(jsonObject.get("submit").toString());
					respString = jsonObject.get("response").toString();
					
				} catch (JSONException e) {
				} catch(NumberFormatException ex) {
				}
				T responseObject = mObjectMapper.fromJson(respString, tClass);
				listener.onResponse(responseObject, checkFeedbackStatus);
			}
		}, listener)
		{
			
			
		};
		if (!shouldCache)
		{
			request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_MS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		}
		else
		{
			request.setRetryPolicy(new DefaultRetryPolicy());
		}
		request.setShouldCache(shouldCache);
		return new RequestHandle(mRequestQueue.add(request));
	}
	
	/**
	 * POSTs for the car-availability check. CarAvailability, BookingStatus and
	 * CurrentDateInMillisecond are read from the top level of the reply into a
	 * CheckCarAvailabilityStatus, and the whole body, not a "response" field, is converted into
	 * tClass.
	 */
	public <T> RequestHandle doPostArrayForCheckCarAvailability(final String endPoint, final JSONObject requestParams, final OnCheckCarAvailabilityListner<T> listener, final Class<T> tClass, boolean shouldCache)
	{
		String URL = "https://mapiv2.rental.example/Services/RentalService.svc/" + endPoint;
		JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, URL, requestParams, new Response.Listener<JSONObject>()
		{
			@Override
			public void onResponse(JSONObject jsonObject)
			{
			
				String respString = jsonObject.toString();
				CheckCarAvailabilityStatus checkCarAvailabilityStatus = new CheckCarAvailabilityStatus();
				try {
					// getInt also accepts a numeric string such as "1", which is stored back as
					// the string "1"; a missing key here stops the later two setters from running.
					checkCarAvailabilityStatus.setCarAvailabilityStatus(Integer.toString(jsonObject.getInt("CarAvailability")));
					checkCarAvailabilityStatus.setBookingStatusCarAvailabilityStatus(jsonObject.getString("BookingStatus"));
					checkCarAvailabilityStatus.setServerCurrentDateAndTime(jsonObject.getString("CurrentDateInMillisecond"));
				} catch (JSONException e) {
				} catch(NumberFormatException ex) {
				}
				
				T responseObject = mObjectMapper.fromJson(respString, tClass);
				listener.onResponse(responseObject, checkCarAvailabilityStatus);
			}
		}, listener)
		{
		};
		// Same retry and cache rule as the other request methods.
		if (!shouldCache)
		{
			request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_MS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		}
		else
		{
			request.setRetryPolicy(new DefaultRetryPolicy());
		}
		request.setShouldCache(shouldCache);
		return new RequestHandle(mRequestQueue.add(request));
	}
	/**
	 * GETs from the FAQ rests path with the same lenient envelope as doGet, where a missing status
	 * is 1 and a missing message is "success", but converts "response" with Gson into tClass.
	 */
	public <T> RequestHandle doGetForFAQ(final String endPoint, final ResponseListener<T> listener, final Class<T> tClass, boolean shouldCache)
	{
		String URL = "https://rental.example/Rests/" + endPoint;

		JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, URL, null, new Response.Listener<JSONObject>()
		{
			@Override
			public void onResponse(JSONObject jsonObject)
			{
				int status = 0;
				String errorMesg = "";
				String responseString = jsonObject.toString();
				try {
					if(jsonObject.has("status")) {
						status = Integer.parseInt(jsonObject.get("status").toString());
					} else {
						status = 1;
					}
					errorMesg = jsonObject.has("message") ?jsonObject.get("message").toString(): "success";
					// Without "response" the text is empty, and Gson returns null for empty input,
					// so the listener then gets null.
					responseString = jsonObject.has("response") ? jsonObject.get("response").toString() : "";
					
				} catch (JSONException e) {
				} catch(NumberFormatException ex) {
				}
				
				// Conversion runs before the status check and both branches make the same call, so
				// a status-0 reply still delivers its parsed "response".
				T responseObject = mObjectMapper.fromJson(responseString, tClass);
				
				if(status == 0) {
					listener.onRestResponse(status, responseObject, errorMesg);
					
					return; 					
				} 

				listener.onRestResponse(status, responseObject, errorMesg);
			
			}
		}, listener)
		{


			
		};
		if (!shouldCache)
		{
			request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_MS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		}
		else
		{
			request.setRetryPolicy(new DefaultRetryPolicy());
		}
		request.setShouldCache(shouldCache);
		return new RequestHandle(mRequestQueue.add(request));
	}
	
	
	/**
	 * POSTs requestParams and, like doGet, passes the "response" array to the listener as a raw
	 * JSONArray cast unchecked to T; here status and message are required fields.
	 */
	public <T> RequestHandle doPostWithJSONArray(final String endPoint, final JSONObject requestParams, final ResponseListener<T> listener, boolean shouldCache, final Type listType)
	{
		String URL = "";
		if(endPoint.equalsIgnoreCase("ActivePkgType"))
		{
			URL = "https://mapiv2.rental.example/Services/RentalService.svc/" + endPoint;
		}
		else
		{
			URL = "https://mapiv2.rental.example/Services/RentalService.svc/" + endPoint;
		}
		JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, URL, requestParams, new Response.Listener<JSONObject>()
		{
			@Override
			public void onResponse(JSONObject jsonObject)
			{
				int status = 0;
				String errorMesg = "";
				JSONArray responseObject = null;
				try {
					// A missing or non-numeric status leaves status 0, an empty message and a null
					// array. A present status with a missing message or a non-array "response"
					// keeps the status but delivers null.
					status = Integer.parseInt(jsonObject.get("status").toString());
					errorMesg = jsonObject.get("message").toString();
					responseObject = jsonObject.getJSONArray("response");
					
					
				} catch (JSONException e) {
				} catch(NumberFormatException ex) {
				}
				
				if(status == 0) {
					listener.onRestResponse(status, (T) responseObject, errorMesg);
					
					return; 					
				} 

				listener.onRestResponse(status, (T) responseObject, errorMesg);
			
			}
		}, listener)
		{


			
		};
		// Same retry and cache rule as every other request method.
		if (!shouldCache)
		{
			request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_MS, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		}
		else
		{
			request.setRetryPolicy(new DefaultRetryPolicy());
		}
		request.setShouldCache(shouldCache);
		// The returned handle cancels this request only.
		return new RequestHandle(mRequestQueue.add(request));
	}

	
	
}
