/*
 * Lazy singleton over a private preferences file that holds one notification category string.
 * getInstance returns null when no instance exists yet and the context is null, and the first
 * context passed is kept for the life of the process. Reads default to an empty string, and writes
 * use apply, which saves asynchronously.
 */
package com.melletec.myles.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreference  {

   private final String NOTIFICATION_CATEGORY = "category";
   private final String PREFERENCE_NAME = "Notification_Category";
   private Context context;
   private SharedPreferences settings;
   private static SharedPreference sInstance;

   private SharedPreference(Context context) {
       this.context = context;
       settings = this.context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
   }

   public static SharedPreference getInstance(Context context) {

       if (sInstance == null) {
           if (context == null) {
               return null;
           }
           sInstance = new SharedPreference(context);
       }

       return sInstance;
   }

   public String getNotificationCategory() {
       return settings.getString(NOTIFICATION_CATEGORY, "");
   }

   public void setNotificationCategory(String category) {
       settings.edit().putString(NOTIFICATION_CATEGORY, category).apply();
   }
    
}
