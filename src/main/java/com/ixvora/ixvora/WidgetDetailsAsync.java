/*
 * Fetches widget settings on a background thread and caches them in a private file. startAsync
 * reads the stored ids and last-fetch time from the shared preferences and asks IRUtils.timeCheck
 * whether the two-hour interval allows a fetch. If it does, it sends an HTTPS GET built from those
 * ids. A JSON reply whose Authentication field equals success refreshes storedTime and is passed
 * to writeToFile, which saves it and sets the WidgetFileWritten flag. The instance fields are
 * written from the worker thread, so each call to startAsync overwrites them.
 */
package com.ixvora.ixvora;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class WidgetDetailsAsync
{
    /** The amount of time we should wait (in milliseconds) before running update **/
    private static final long twoHrsTime = 2 * 60 * 60 * 1000; // 2 HOURS

    private int bid;
    private String bid_e;
    private String android_id;
    private long storedTime, currentTime;
    /**
     * Starts true but is replaced by the timeCheck result before startAsync reads it.
     */
    private boolean timeFlag = true;

    /** SharedPreferences holding persistent data **/
    SharedPreferences prefs;
    Context context;

    public WidgetDetailsAsync(SharedPreferences _prefs, Context ctx)
    {
        prefs = _prefs;
        context = ctx;
    }

    /**
     * Starts the widget details data request from the IxvoRa API.
     */
    public void startAsync()
    {
        // The network call runs off the calling thread, and every exception is logged inside it,
        // so the caller never learns that a fetch failed.
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                IxvoRaApi.ir_myLog("InWidgetUrlClass", "IR!!!!!!");
                // 0 and null are the defaults for missing keys; either one stops the request
                // below.
                bid = prefs.getInt("bid",0);
                bid_e = prefs.getString("bid_e",null);
                android_id = prefs.getString("android_id",null);
                storedTime = prefs.getLong("storedTime",0);
                currentTime = System.currentTimeMillis();
                IRUtils irUtils = new IRUtils(context);
                timeFlag = irUtils.timeCheck(context, currentTime, storedTime, twoHrsTime);

                if(bid != 0 && bid_e != null && timeFlag) {

                    try {
                        Uri.Builder builder = new Uri.Builder()
                                .scheme("https")
                                .authority("www.ref-r.com")
                                .path("campaign/mobile_app/settings")
                                .appendQueryParameter("bid", "" + bid)
                                .appendQueryParameter("bid_e", bid_e);
                        // android_id is optional and is only added to the query when it is stored.
                        if(android_id != null) { builder.appendQueryParameter("android_id",android_id); }
                        String myUrl = builder.build().toString();

                        URL url = new URL(myUrl);
                        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                        // Each read may block for up to 10 s; connecting may take up to 15 s.
                        conn.setReadTimeout(10000 /* milliseconds */);
                        conn.setConnectTimeout(15000 /* milliseconds */);
                        conn.setRequestMethod("GET");
                        conn.setDoInput(true);

                        InputStream stream = conn.getInputStream();

                        Reader inputStreamReader = new InputStreamReader(stream, "UTF-8");
                        StringBuilder buffer = new StringBuilder();
                        char[] buf = new char[256];
                        int n;
                        // Reads up to 256 chars per pass and appends only the n chars actually
                        // read, until read returns -1 at end of stream.
                        while ((n = inputStreamReader.read(buf)) != -1) {
                            buffer.append(buf, 0, n);
                        }
                        String rawResponse = buffer.toString();
                        JSONObject jsonObject = new JSONObject(rawResponse);
                        // getString throws if the key is absent, and that exception lands in the
                        // generic Exception handler.
                        String widgetAuthentication = jsonObject.getString("Authentication");
                        IxvoRaApi.ir_myLog("auth", widgetAuthentication + "IR!!!!!!");

                        if(widgetAuthentication.equals("success")){
                            SharedPreferences.Editor editor = prefs.edit();
                            // The fetch time is saved before the file is written, so the next
                            // timeCheck measures from this successful reply.
                            editor.putLong("storedTime", System.currentTimeMillis());
                            editor.commit();

                            writeToFile(""+jsonObject,""+bid);

                        } else {
                            Log.d(getClass().getName(), "IxvoRa Response : " + widgetAuthentication);
                        }

                    } catch (IOException e) {
                        Log.w(getClass().getName(), "IOException processing remote request ", e);
                    } catch (Exception e) {
                        Log.e(getClass().getName(), "Exception processing remote request ", e);
                    }
                }

            }//Inner Run
        }).start();// Outer thread
    }

    /**
     * Writes data to ir_widget_<bid>.txt in private storage; for example, bid 42 gives
     * ir_widget_42.txt. MODE_PRIVATE replaces any earlier content, and WidgetFileWritten is set
     * only after a write that raised no IOException.
     */
    private void writeToFile(String data, String bid) {
        String fileName = "ir_widget_" +bid+".txt";
        try {
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(context.openFileOutput(fileName, Context.MODE_PRIVATE));
            outputStreamWriter.write(data);
            outputStreamWriter.close();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("WidgetFileWritten", true);
            editor.commit();
            Log.e("WidgetFileWritten", "true IR!!!!!!");
        }
        catch (IOException e) {
            Log.d("Exception", "File write failed: " + e.toString());
        }
    }
}// class
