/*
 * All the work starts in the constructor, on a new thread. It queries the contacts Data table once
 * for phone and email rows, folds them into one JSON object per contact, and posts the result to
 * the main looper for the listener. Nothing is kept on the instance, so each construction reads
 * the phone book anew.
 */
package com.ixvora.ixvora;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.util.Log;

import com.ixvora.ixvora.IRInterfaces.IRContactInterface;

import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the phone book off the main thread and hands it to the listener on the main thread as
 * {"contacts":[{"name":..., "mobile":[...], "email":[...]}]}. Needs READ_CONTACTS.
 */
public class PhoneContacts {

    public PhoneContacts(final Context context, final IRContactInterface listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final JSONObject result = new JSONObject();
                // Keyed by CONTACT_ID, a LinkedHashMap keeps first-seen order, which follows the
                // query's DISPLAY_NAME sort.
                LinkedHashMap<Long, JSONObject> contacts = new LinkedHashMap<Long, JSONObject>();
                Cursor cursor = null;
                try {
                    cursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                            new String[]{ContactsContract.Data.CONTACT_ID, ContactsContract.Data.DISPLAY_NAME, ContactsContract.Data.MIMETYPE, ContactsContract.Data.DATA1},
                            ContactsContract.Data.MIMETYPE + "=? OR " + ContactsContract.Data.MIMETYPE + "=?",
                            new String[]{Phone.CONTENT_ITEM_TYPE, Email.CONTENT_ITEM_TYPE}, ContactsContract.Data.DISPLAY_NAME);
                    while (cursor != null && cursor.moveToNext()) {
                        String value = cursor.getString(3);
                        // Blank values are skipped, so a contact whose phone and email rows are
                        // all blank never gets an entry.
                        if (value == null || value.trim().isEmpty()) continue;
                        JSONObject contact = contacts.get(cursor.getLong(0));
                        if (contact == null) {
                            contact = new JSONObject().put("name", cursor.getString(1) == null ? "" : cursor.getString(1))
                                    .put("mobile", new JSONArray()).put("email", new JSONArray());
                            contacts.put(cursor.getLong(0), contact);
                        }
                        // The selection admits only phone and email rows, so any row that is not a
                        // phone row is an email.
                        boolean isPhone = Phone.CONTENT_ITEM_TYPE.equals(cursor.getString(2));
                        // Phone numbers keep only digits and '+', so "(022) 555-0100" becomes
                        // "0225550100"; emails are only trimmed.
                        contact.getJSONArray(isPhone ? "mobile" : "email").put(isPhone ? value.replaceAll("[^0-9+]", "") : value.trim());
                    }
                    // If anything throws first, for example a SecurityException when READ_CONTACTS
                    // is not granted, this put is skipped and the listener receives an empty
                    // object without "contacts".
                    result.put("contacts", new JSONArray(contacts.values()));
                } catch (Exception e) {
                    Log.e("PhoneContacts", "Reading contacts failed", e);
                } finally {
                    if (cursor != null) cursor.close();
                }
                // The listener runs on the main thread even after a failure.
                new Handler(context.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            listener.getResponse(result);
                        } catch (JSONException e) {
                            Log.e("PhoneContacts", "Contact sync response failed", e);
                        }
                    }
                });
            }
        }).start();
    }
}
