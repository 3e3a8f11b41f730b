/*
 * Builds the sharing data for a referral campaign and delivers it to the host app through
 * ixvoRaApi.sharingInterface on the main thread. getSharingDetails runs on a worker thread. It
 * waits for a cached widget file and picks the campaign. It then checks whether the cached user
 * file still belongs to the caller's email or mobile, and either calls setSharingData with the
 * cached data or starts UserDetailsAsync to fetch it again. setSharingData fills placeholders
 * through replaceString and builds per-channel share texts into sharingDataResponse, which
 * getSharingDetails must create first. Each outcome handled here ends in SendCallBack with
 * ErrorType 1, 2, 3, 4 or 8 on failure, except the refetch path, which sends nothing from this
 * class.
 */
package com.ixvora.ixvora;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SharingDataClass  {
    /**
     * shareJsonData and loginJsonData hold the object form of the campaign's description and
     * boxDesc. sharingDataResponse is the reply being assembled. CallbackResponse is what the
     * posted runnable reads when it runs.
     */
    JSONObject shareJsonData, loginJsonData, sharingDataResponse, CallbackResponse;
    Context context;
    IxvoRaApi ixvoRaApi;
    /**
     * Parsed contents of the cached user file, set just before setSharingData is called with it.
     */
    JSONObject userDetails=null;
    /**
     * Text filled by setSharingData and replaceString; they live on the instance, and
     * replaceString also writes the customer, code and link fields as it reads user details.
     */
    String popup_description=null,popup_shareText=null,shareSubject=null,inviteMail=null,whatsp_txt=null,referral_link=null,unique_code=null,referral_code=null,customerEmail=null,customerName=null,shareText=null,email_shareText=null,fb_shareText= null, whatsapp_shareText=null,sms_shareText=null, twitter_shareText=null, linkedin_shareText=null, pinterest_shareText=null;
    /**
     * loginData holds boxDesc when login_form_type is 0; hiw and tnc are added to the reply only
     * when non-null and non-empty.
     */
    String loginData =null,tnc=null,hiw=null;
    /**
     * Campaign in use: starts as the caller's value and becomes the widget's default_campaign when
     * the caller passed 0.
     */
    private int campaignID;
    /**
     * Static, so shared by all instances; reset to null at the start of each worker run, before
     * the campaign search.
     */
    private static JSONObject campaignInfo;
    /**
     * Caller's mobile and email, with null or empty replaced by "" so later isEmpty and equals
     * calls never see null.
     */
    private String ir_Mobile,ir_Email;

    /**
     * Keeps the context for preferences, files and the main looper, and the api whose
     * sharingInterface receives each callback.
     */
    public SharingDataClass(Context context, IxvoRaApi ixvoRaApi) {
        this.context=context;
        this.ixvoRaApi = ixvoRaApi;

    }
    /**
     * Starts one lookup and returns at once; the reply arrives later through SendCallBack. A
     * campaignIDs of 0 selects the widget's default campaign. When IxvoRaApi reports offline, no
     * thread starts and an ErrorType 8 reply is posted directly.
     */
    public void getSharingDetails(final String name, final String email, final String mobile, final int campaignIDs){
        // A fresh reply object per call, so keys from an earlier call are not carried into this
        // one.
        sharingDataResponse = new JSONObject();
        if (IxvoRaApi.getInstance(this.context).isOnline()) {

            new Thread(new Runnable() {
                public void run() {
                    SharedPreferences sharedPrefs = getSharedPrefs(context);
                    // bid names the cached files: bid 12 gives ir_widget_12.txt and
                    // ir_user_12.txt. It is 0 when never stored.
                    int bid = sharedPrefs.getInt("bid", 0);
                    campaignInfo=null;
                    campaignID = campaignIDs;
                    ir_Mobile = (!TextUtils.isEmpty(mobile)) ? mobile : "";
                    ir_Email = (!TextUtils.isEmpty(email)) ? email : "";

                    JSONObject widgetDetails=null;
                    // Checks the WidgetFileWritten flag up to ten times, sleeping one second after
                    // each false read and re-reading preferences each time. As soon as the flag is
                    // true the widget file is read and the loop ends. If it stays false on all ten
                    // checks, widgetDetails stays null and the ErrorType 3 branch replies after
                    // about ten seconds.
                    for (int  i = 0; i < 10; i++) {
                        sharedPrefs = getSharedPrefs(context);
                        Boolean widgetFileWritten = sharedPrefs.getBoolean("WidgetFileWritten", false);
                        if (!widgetFileWritten) {
                            try {

                                Thread.sleep(1000);
                                continue;

                            } catch (InterruptedException e) {

                                // An interrupted sleep ends the worker with a timeout reply,
                                // ErrorType 1, instead of reading the file.
                                try {
                                    sharingDataResponse.put("Authentication", "fail");
                                    sharingDataResponse.put("Error", "Request timeout");
                                    sharingDataResponse.put("ErrorType", "1");
                                }catch(Exception ex){}

                                SendCallBack(sharingDataResponse);
                                return;
                            }
                        }

                        widgetDetails=ixvoRaApi.getFileDetails("ir_widget_"+ String.valueOf(bid) +".txt");
                        break;
                    }
                    Boolean userFileWritten=false;
                    if(widgetDetails!=null) {
                        try {
                            // A widget without a campaigns array, or with a value of the wrong
                            // type, throws here and lands in the catch that answers ErrorType 3.
                            JSONArray campaign = widgetDetails.getJSONArray("campaigns");
                            if (campaign.length() > 0) {
                                // 0 means the caller named no campaign, so the widget's
                                // default_campaign is used; if that is also 0, no search runs.
                                if (campaignID == 0) {
                                    campaignID = widgetDetails.getInt("default_campaign");
                                }
                                if (campaignID != 0) {
                                    // The first entry whose campaignID equals the wanted id wins;
                                    // later entries with the same id are ignored.
                                    for (int i = 0; i < campaign.length(); i++) {
                                        JSONObject jsonObjectCampaign = campaign.getJSONObject(i);
                                        if (campaignID == jsonObjectCampaign.getInt("campaignID")) {
                                            campaignInfo = jsonObjectCampaign;
                                            break;
                                        }
                                    }
                                }
                                // If no entry matched, campaignInfo is still null from the reset,
                                // so the length call throws and the outer catch answers ErrorType
                                // 3.
                                if (campaignInfo.length() > 0 && campaignInfo!=null) {
                                    // A missing auto_login counts as enabled, and any value other
                                    // than "0" is normalised to "1". So only an explicit "0"
                                    // disables it, which leads to ErrorType 4.
                                    String autoLogin = "1";
                                    if(campaignInfo.has("auto_login"))
                                        autoLogin = campaignInfo.getString("auto_login");
                                    if (autoLogin.equals("0")) {
                                        autoLogin="0";
                                    }else{
                                        autoLogin="1";
                                    }
                                    if (autoLogin.equals("1")) {
                                        // login_type 2 keys the user by mobile; any other value,
                                        // including a missing key, keys the user by email.
                                        int loginType = 1;

                                        if (campaignInfo.has("login_type"))
                                            loginType = campaignInfo.getInt("login_type");
                                        // true here means the cached user data must be fetched
                                        // again, not that it matched.
                                        Boolean UserDataMatched=false;
                                        if(loginType == 2){
                                            // A mobile was passed. If no mobile is stored or it
                                            // differs, the cached user file is deleted and
                                            // UserFileWritten is committed as false before the
                                            // refetch below is requested.
                                            if(!ir_Mobile.isEmpty()){

                                                SharedPreferences sharedPrefsEmail = getSharedPrefs(context);
                                                String mobile = sharedPrefsEmail.getString("mobile", "");
                                                if(mobile.equals("") || !mobile.equals(ir_Mobile)){
                                                    UserDataMatched=true;
                                                    context.deleteFile("ir_user_"+ String.valueOf(bid) +".txt");
                                                    sharedPrefs = getSharedPrefs(context);
                                                    SharedPreferences.Editor ed = sharedPrefs.edit();
                                                    ed.putBoolean("UserFileWritten",false);
                                                    ed.commit();
                                                }
                                            }else{
                                                sharedPrefs = getSharedPrefs(context);
                                                // No mobile was given and the autoLogin preference
                                                // is false. The existing user file, if flagged
                                                // written, or none, is used as is, and the worker
                                                // returns without a refetch. When autoLogin is true,
                                                // control falls through to the cache check below.
                                                boolean isLoggedInMobileBlank = sharedPrefs.getBoolean("autoLogin",false);
                                                if(!isLoggedInMobileBlank){
                                                    userFileWritten = sharedPrefs.getBoolean("UserFileWritten", false);
                                                    if(userFileWritten){
                                                        // A failure reading the user file still produces a
                                                        // reply, built from the campaign alone.
                                                        try {

                                                            userDetails=ixvoRaApi.getFileDetails("ir_user_"+ String.valueOf(bid) +".txt");
                                                            setSharingData(userDetails,campaignID,campaignInfo);

                                                        } catch (Exception e) {
                                                            setSharingData(null,campaignID,campaignInfo);
                                                        }
                                                    }else {
                                                        setSharingData(null,campaignID,campaignInfo);
                                                    }
                                                    return;
                                                }
                                            }
                                        }else{
                                            // Same rules as the mobile branch, but comparing the
                                            // stored email with ir_Email.
                                            if(ir_Email.isEmpty()){
                                                sharedPrefs = getSharedPrefs(context);
                                                boolean isLoggedInEmailBlank = sharedPrefs.getBoolean("autoLogin",false);
                                                if(!isLoggedInEmailBlank){
                                                    userFileWritten = sharedPrefs.getBoolean("UserFileWritten", false);
                                                    if(userFileWritten){
                                                        try {

                                                            userDetails=ixvoRaApi.getFileDetails("ir_user_"+ String.valueOf(bid) +".txt");
                                                            setSharingData(userDetails,campaignID,campaignInfo);

                                                        } catch (Exception e) {
                                                            setSharingData(null,campaignID,campaignInfo);
                                                        }
                                                    }else {
                                                        setSharingData(null,campaignID,campaignInfo);
                                                    }
                                                    return;
                                                }
                                            }else {
                                                SharedPreferences sharedPrefsEmail = getSharedPrefs(context);
                                                String email = sharedPrefsEmail.getString("email", "");
                                                if(email.equals("") || !email.equals(ir_Email)){
                                                    UserDataMatched=true;
                                                    context.deleteFile("ir_user_"+ String.valueOf(bid) +".txt");
                                                    sharedPrefs = getSharedPrefs(context);
                                                    SharedPreferences.Editor ed = sharedPrefs.edit();
                                                    ed.putBoolean("UserFileWritten",false);
                                                    ed.commit();
                                                }
                                            }
                                        }

                                        // Reuses the cached user file only if its userStats2 has
                                        // an entry keyed by the campaign id as a string, such as
                                        // "57"; that entry supplies the referral link and unique
                                        // code. Otherwise, or when the file is flagged unwritten,
                                        // a refetch is requested.
                                        if (!UserDataMatched && campaignID != 0) {
                                            userFileWritten = sharedPrefs.getBoolean("UserFileWritten", false);

                                            if (userFileWritten == true) {
                                                JSONObject jsonObj = null;
                                                JSONObject campaignJson = null;
                                                try {
                                                    // getJSONObject throws when a key is missing, which
                                                    // leaves jsonObj or campaignJson null and skips the
                                                    // return.
                                                    userDetails = ixvoRaApi.getFileDetails("ir_user_" + String.valueOf(bid) + ".txt");
                                                    jsonObj = userDetails.getJSONObject("userStats2");
                                                    campaignJson = jsonObj.getJSONObject("" + campaignID);
                                                    setSharingData(userDetails, campaignID, campaignInfo);

                                                    return;
                                                } catch (Exception e) {

                                                }
                                                // stored user stats for this campaign are missing, so fetch the user details again
                                                if (jsonObj == null || campaignJson == null) {
                                                    UserDataMatched = true;
                                                }
                                            } else {
                                                UserDataMatched = true;
                                            }
                                        }

                                        // Refetch path: ShareData is set true, the static
                                        // UDcalledFromSD flag is raised, and UserDetailsAsync
                                        // receives the caller's identifiers, name and chosen
                                        // campaign. Nothing is sent from this method on this path.
                                        if (UserDataMatched) {
                                            SharedPreferences.Editor ed2 = sharedPrefs.edit();
                                            ed2.putBoolean("ShareData", true);
                                            // apply writes in the background, unlike the commit
                                            // calls above, which finish before execution
                                            // continues.
                                            ed2.apply();

                                            Bundle userOptions = new Bundle();
                                            userOptions.putString("email",ir_Email);
                                            userOptions.putString("mobile",ir_Mobile);
                                            userOptions.putString("fname",name);
                                            userOptions.putInt("campaignID",campaignID);
                                            IxvoRaApi.UDcalledFromSD=true;
                                            UserDetailsAsync objUserDetailsAsync = new UserDetailsAsync(context, userOptions, sharedPrefs,campaignInfo);
                                            objUserDetailsAsync.callApi();
                                        }
                                    }else{
                                        // Auto login turned off for the campaign: log it and
                                        // answer ErrorType 4.
                                        IxvoRaApi.ir_myLog("IR!!!", "Autologin is disabled for this campaign from IR web panel. Please enable autologin first from panel to setup user details for this campaign.");

                                        sharingDataResponse.put("Authentication", "fail");
                                        sharingDataResponse.put("Error", "Invalid authentication");
                                        sharingDataResponse.put("ErrorType", "4");

                                        SendCallBack(sharingDataResponse);
                                        return;
                                    }

                                }else{

                                    sharingDataResponse.put("Authentication", "fail");
                                    sharingDataResponse.put("Error", "Campaign data not found");
                                    sharingDataResponse.put("ErrorType", "3");

                                    SendCallBack(sharingDataResponse);
                                    return;
                                }
                            }else{

                                // A widget with an empty campaigns array also answers ErrorType 3.
                                sharingDataResponse.put("Authentication", "fail");
                                sharingDataResponse.put("Error", "Campaign data not found");
                                sharingDataResponse.put("ErrorType", "3");

                                SendCallBack(sharingDataResponse);
                                return;
                            }

                        } catch (Exception ex) {
                            try {
                                sharingDataResponse.put("Authentication", "fail");
                                sharingDataResponse.put("Error", "Campaign data not found");
                                sharingDataResponse.put("ErrorType", "3");
                            }catch(Exception ex2){}

                            SendCallBack(sharingDataResponse);
                            return;
                        }
                    }
                    else{
                        try {
                            sharingDataResponse.put("Authentication", "fail");
                            sharingDataResponse.put("Error", "Campaign data not found");
                            sharingDataResponse.put("ErrorType", "3");
                        }catch(Exception ex){}

                        SendCallBack(sharingDataResponse);
                        return;
                    }
                }
            }).start();
        }
        else{
            // Runs on the caller's thread; SendCallBack still posts the ErrorType 8 reply to the
            // main thread.
            try {
                sharingDataResponse.put("Authentication", "fail");
                sharingDataResponse.put("Error", "No internet connection");
                sharingDataResponse.put("ErrorType", "8");
            }catch(Exception ex){}

            SendCallBack(sharingDataResponse);
        }
    }
    /**
     * Turns campaign settings and optional user details into the success reply and sends it; a
     * null campaign gives ErrorType 3 instead. jsonObjectUserDetails may be null, and placeholders
     * then resolve from whatever the fields already hold, or to empty text. sharingDataResponse
     * must already exist, which getSharingDetails ensures.
     */
    void setSharingData(JSONObject jsonObjectUserDetails, int campaignID, JSONObject jsonObjectCampaignInfo) {
        // form_type1 comes from login_form_type and form_type2 from home_form_type. A value of 0,
        // also used when the key is missing, means the content is a plain string; anything else
        // means a JSON object.
        int form_type2=0,form_type1 = 0;
        JSONObject loginJsonObject=new JSONObject();
        JSONObject shareJsonObject=new JSONObject();
        if (jsonObjectCampaignInfo != null) {
            // Authentication is set to success before parsing. One try covers every read, so a
            // missing boxDesc or description skips the remaining reads (shareText through tnc)
            // without failing the reply.
            try {
                sharingDataResponse.put("Authentication", "success");


                if(jsonObjectCampaignInfo.has("login_form_type"))
                    form_type1 = jsonObjectCampaignInfo.getInt("login_form_type");

                if(jsonObjectCampaignInfo.has("home_form_type"))
                    form_type2 = jsonObjectCampaignInfo.getInt("home_form_type");

                if (form_type1 == 0) {
                    loginData = jsonObjectCampaignInfo.getString("boxDesc");
                } else {
                    loginJsonData = jsonObjectCampaignInfo.getJSONObject("boxDesc");
                }
                if (form_type2 == 0) {
                    popup_description =jsonObjectCampaignInfo.getString("description");
                } else {
                    shareJsonData = jsonObjectCampaignInfo.getJSONObject("description");
                }
                if(jsonObjectCampaignInfo.has("shareText"))
                    popup_shareText =jsonObjectCampaignInfo.getString("shareText");

                if(jsonObjectCampaignInfo.has("inviteMailSubj"))
                    shareSubject =jsonObjectCampaignInfo.getString("inviteMailSubj");

                if(jsonObjectCampaignInfo.has("inviteMail"))
                    inviteMail =jsonObjectCampaignInfo.getString("inviteMail");

                if(jsonObjectCampaignInfo.has("whatsapp"))
                    whatsp_txt =jsonObjectCampaignInfo.getString("whatsapp");

                if(jsonObjectCampaignInfo.has("howItWorks"))
                    hiw =jsonObjectCampaignInfo.getString("howItWorks");

                if(jsonObjectCampaignInfo.has("tnc"))
                    tnc =jsonObjectCampaignInfo.getString("tnc");


            } catch (Exception ex) {
            }

            String str_login_head_txt="";
            String str_login_desc_text="";
            String str_login_image="";
            // User values go into the reply only when their keys exist. The referral link and
            // unique code come from userStats2 under the campaign id as a string.
            if(jsonObjectUserDetails!=null) {
                try {
                    if (jsonObjectUserDetails.has("fname")) {
                        customerName = jsonObjectUserDetails.getString("fname");
                        sharingDataResponse.put("CustomerName", customerName);
                    }
                    if (jsonObjectUserDetails.has("email")) {
                        customerEmail = jsonObjectUserDetails.getString("email");
                        sharingDataResponse.put("Email", customerEmail);
                    }
                    if(jsonObjectUserDetails.has("referral_code")) {
                        referral_code = jsonObjectUserDetails.getString("referral_code");
                        sharingDataResponse.put("referral_code", referral_code);
                    }

                    JSONObject jsonObjUserStats2 =null;
                    if(jsonObjectUserDetails.has("userStats2")){
                        jsonObjUserStats2 = jsonObjectUserDetails.getJSONObject("userStats2");
                    }
                    if(jsonObjUserStats2 != null && jsonObjUserStats2.has(""+campaignID)){

                        JSONObject campaignJson = jsonObjUserStats2.getJSONObject(""+campaignID);
                        if(campaignJson != null) {
                            if (campaignJson.has("referral_link")) {
                                referral_link = campaignJson.getString("referral_link");
                                sharingDataResponse.put("referral_link", referral_link);
                            }
                            if (campaignJson.has("unique_code")) {
                                unique_code = campaignJson.getString("unique_code");
                                sharingDataResponse.put("unique_code", unique_code);
                            }
                        }
                    }
                }catch(Exception ex){
                }
            }
            // Plain-string login content is filled in place. The object form takes head_text and
            // desc_text through replaceString and simple_banner unchanged, leaving empty strings
            // for missing keys.
            if(form_type1 == 0){
                loginData=replaceString(loginData,jsonObjectUserDetails,campaignID);
            }else{
                try{
                    if(loginJsonData!=null){
                        if(loginJsonData.has("head_text")) {
                            str_login_head_txt = loginJsonData.getString("head_text");
                            str_login_head_txt=replaceString(str_login_head_txt,jsonObjectUserDetails,campaignID);
                        }

                        if(loginJsonData.has("desc_text")) {
                            str_login_desc_text = loginJsonData.getString("desc_text");
                            str_login_desc_text=replaceString(str_login_desc_text,jsonObjectUserDetails,campaignID);
                        }

                        if(loginJsonData.has("simple_banner"))
                            str_login_image = loginJsonData.getString("simple_banner");
                    }

                }catch (Exception ex){   }
            }

            String str_share_head_txt="";
            String str_share_desc_text="";
            String str_share_image="";
            // Same choice for the share screen, using the home_ keys.
            if(form_type2 == 0){
                popup_description=replaceString(popup_description,jsonObjectUserDetails,campaignID);
            }else{
                try{
                    // If one of these three keys is absent, its read throws and the catch leaves
                    // that value and the later share strings empty.
                    str_share_head_txt=shareJsonData.getString("home_head_text");
                    str_share_head_txt=replaceString(str_share_head_txt,jsonObjectUserDetails,campaignID);

                    str_share_desc_text=shareJsonData.getString("home_desc_text");
                    str_share_desc_text=replaceString(str_share_desc_text,jsonObjectUserDetails,campaignID);

                    str_share_image=shareJsonData.getString("home_simple_banner");
                    if(shareJsonData != null) {
                        if (shareJsonData.has("home_head_text")) {
                            str_share_head_txt = shareJsonData.getString("home_head_text");
                            str_share_head_txt = replaceString(str_share_head_txt, jsonObjectUserDetails, campaignID);
                        }

                        if (shareJsonData.has("home_desc_text")) {
                            str_share_desc_text = shareJsonData.getString("home_desc_text");
                            str_share_desc_text = replaceString(str_share_desc_text, jsonObjectUserDetails, campaignID);
                        }

                        if (shareJsonData.has("home_simple_banner"))
                            str_share_image = shareJsonData.getString("home_simple_banner");
                    }

                }catch (Exception ex){   }
            }

            try {
                // replaceString turns a null text into "", so absent campaign texts become empty
                // rather than "null" in the concatenations below.
                popup_shareText=replaceString(popup_shareText,jsonObjectUserDetails,campaignID);
                shareSubject=replaceString(shareSubject,jsonObjectUserDetails,campaignID);
                inviteMail=replaceString(inviteMail,jsonObjectUserDetails,campaignID);
                whatsp_txt=replaceString(whatsp_txt,jsonObjectUserDetails,campaignID);

                // With a referral link, each channel text is the link, a channel tag, a space and
                // the message. For link L and WhatsApp text "Join us", whatsapp_shareText is
                // "L?r=wa Join us", while shareText uses the link with no tag. Without a link, the
                // plain messages are used.
                if(referral_link!=null) {
                    shareText = referral_link + " " + popup_shareText;
                    email_shareText = referral_link + "?r=email " + inviteMail;
                    whatsapp_shareText = referral_link + "?r=wa " + whatsp_txt;
                    sms_shareText = referral_link + "?r=sms " + popup_shareText;
                    twitter_shareText = referral_link + "?r=tw " + popup_shareText;
                    linkedin_shareText = referral_link + "?r=li " + popup_shareText;
                    pinterest_shareText = referral_link + "?r=pi " + popup_shareText;
                    fb_shareText = referral_link + "?r=fb " + popup_shareText;
                }
                else{
                    shareText = popup_shareText;
                    email_shareText = inviteMail;
                    whatsapp_shareText = whatsp_txt;
                    sms_shareText = popup_shareText;
                    twitter_shareText = popup_shareText;
                    linkedin_shareText = popup_shareText;
                    pinterest_shareText = popup_shareText;
                    fb_shareText = popup_shareText;
                }

                String fbLink = fb_shareText;
                String fbImage = null;

                try {
                    if(jsonObjectCampaignInfo.has("fbImage"))
                        fbImage = jsonObjectCampaignInfo.getString("fbImage");
                } catch (JSONException ex2) {

                }

                // The Facebook entry becomes a brace-wrapped text block with an fbLink line
                // holding the text built above and an fbImage line, each empty when missing.
                fb_shareText ="{\n" +
                        "fbLink= "+ ((fbLink == null) ? "" : fbLink) +"\n"+
                        " fbImage= "+ ((fbImage == null) ? "" : fbImage) +"\n}";

                sharingDataResponse.put("popup_shareText", popup_shareText);
                sharingDataResponse.put("shareSubject", shareSubject);
                sharingDataResponse.put("inviteMail", inviteMail);
                sharingDataResponse.put("whatsp_txt", whatsp_txt);

                sharingDataResponse.put("shareText", shareText);
                sharingDataResponse.put("email_shareText", email_shareText);
                sharingDataResponse.put("whatsapp_shareText", whatsapp_shareText);
                sharingDataResponse.put("sms_shareText", sms_shareText);
                sharingDataResponse.put("twitter_shareText", twitter_shareText);
                sharingDataResponse.put("linkedin_shareText", linkedin_shareText);
                sharingDataResponse.put("pinterest_shareText", pinterest_shareText);
                sharingDataResponse.put("fb_shareText", fb_shareText);

        // loginScreenData and shareScreenData are either the filled string or an object with
        // heading, description and banner_imageLink, following the form types.
        if(form_type1 == 0){
            sharingDataResponse.put("loginScreenData", loginData);
        }
        else {
            loginJsonObject.put("heading",str_login_head_txt);
            loginJsonObject.put("description",str_login_desc_text);
            loginJsonObject.put("banner_imageLink",str_login_image);
            sharingDataResponse.put("loginScreenData", loginJsonObject);
        }
        if(form_type2 == 0){
            sharingDataResponse.put("shareScreenData", popup_description);
        }
        else{
            shareJsonObject.put("heading",str_share_head_txt);
            shareJsonObject.put("description",str_share_desc_text);
            shareJsonObject.put("banner_imageLink",str_share_image);
            sharingDataResponse.put("shareScreenData", shareJsonObject);
        }
                if(hiw!=null && !hiw.isEmpty()){
                    sharingDataResponse.put("howItWorks",hiw);
                }
                if(tnc!=null && !tnc.isEmpty()){
                    sharingDataResponse.put("tnc",tnc);
                }
            } catch (JSONException ex2) {

            }
            // Sent even if a put failed part-way, so the reply can lack later keys.
            SendCallBack(sharingDataResponse);
        }
        else {



            try {
                sharingDataResponse.put("Authentication", "fail");
                sharingDataResponse.put("Error", "Campaign data not found");
                sharingDataResponse.put("ErrorType", "3");

            }catch(Exception ex){}

            SendCallBack(sharingDataResponse);
        }
    }
    /**
     * All flags and cached user values read here share the private "IxvoRa" preference
     * file.
     */
    private SharedPreferences getSharedPrefs(Context context){
        return  context.getSharedPreferences("IxvoRa", Context.MODE_PRIVATE);
    }

    /**
     * Fills {referrer code}, {customer name}, {customer email}, {unique code} and {referral link}
     * in str and returns the trimmed result. For example, "Hi {customer name} " with fname "A"
     * gives "Hi A". As a side effect it stores the user's values in the instance fields that
     * setSharingData reads. A missing value, or the literal text "null", replaces its placeholder
     * with "". A null str makes the first contains throw; the catch swallows it and "" is
     * returned.
     */
    String replaceString(String str, JSONObject jsonObjectUserDetails,int campaignID){
        JSONObject jsonObjUserStats2 = null;
        try{
            // With null user details, the fields keep whatever earlier calls set.
            if(jsonObjectUserDetails != null){
                if(jsonObjectUserDetails.has("userStats2"))
                    jsonObjUserStats2 = jsonObjectUserDetails.getJSONObject("userStats2");
                if(jsonObjectUserDetails.has("referral_code"))
                    referral_code = jsonObjectUserDetails.getString("referral_code");
                if(jsonObjectUserDetails.has("email"))
                    customerEmail = jsonObjectUserDetails.getString("email");

                if(jsonObjectUserDetails.has("fname"))
                    customerName = jsonObjectUserDetails.getString("fname");
            }
            //replace referral code data
            if(str.contains("{referrer code}")){
                if(referral_code!=null && !"null".equals(referral_code)) {
                    str = str.replace("{referrer code}", referral_code);
                }else{
                    str = str.replace("{referrer code}", "");
                }
            }
            //replace customer name data
            if(str.contains("{customer name}")){
                if(customerName!=null && !"null".equals(customerName)) {
                    str = str.replace("{customer name}", customerName);
                }else{
                    str = str.replace("{customer name}", "");
                }
            }
            //replace customer email data
            if(str.contains("{customer email}")){
                if(customerEmail!=null && !"null".equals(customerEmail)) {
                    str = str.replace("{customer email}", customerEmail);
                }else{
                    str = str.replace("{customer email}", "");
                }
            }
            JSONObject campaignJson = null;
            // The link and code come from userStats2 under the campaign id as a string.
            // Constants.ir_showUserStatsLog lets the missing-stats log print once, until
            // SendCallBack sets the flag again.
            if (jsonObjUserStats2 != null) {
                if (jsonObjUserStats2.has("" + campaignID))
                    campaignJson = jsonObjUserStats2.getJSONObject("" + campaignID);

                if (campaignJson != null) {
                    if (campaignJson.has("referral_link"))
                        referral_link = campaignJson.getString("referral_link");


                    if (campaignJson.has("unique_code"))
                        unique_code = campaignJson.getString("unique_code");
                }else {
                    if (Constants.ir_showUserStatsLog) {
                        IxvoRaApi.ir_myLog("Error", "UserStatsDetails not found");
                        Constants.ir_showUserStatsLog = false;
                    }
                }
            }else{
                if(Constants.ir_showUserStatsLog){
                    IxvoRaApi.ir_myLog("Error", "UserStats not found");
                    Constants.ir_showUserStatsLog = false;
                }
            }
            //replace unique code data
            if(str.contains("{unique code}")){
                if(unique_code!=null && !"null".equals(unique_code)) {
                    str = str.replace("{unique code}", unique_code);
                }else{
                    str = str.replace("{unique code}", "");
                }
            }
            //replace referral link data
            if(str.contains("{referral link}")){

                if(referral_link!=null && !"null".equals(referral_link))
                {
                    str = str.replace("{referral link}",referral_link);
                }else{
                    str = str.replace("{referral link}", "");
                }
            }


        } catch (Exception ex) {

        }
        return (str == null) ? "" : str.trim();
    }

    /**
     * Posts the reply to the main looper so sharingInterface.getShareData runs on the UI thread
     * whatever thread calls this. A null reply becomes an ErrorType 2 failure. It also re-enables
     * the one-time user-stats log for the next request.
     */
    void SendCallBack(JSONObject Response){
        CallbackResponse=new JSONObject();
        Constants.ir_showUserStatsLog=true;
        if (Response == null) {

            try {

                CallbackResponse.put("Authentication", "fail");
                CallbackResponse.put("Error", "Data not found");
                CallbackResponse.put("ErrorType", "2");
            } catch (JSONException ex) {
            }
        }else{
            CallbackResponse=Response;
        }

        // The runnable reads the CallbackResponse field when it runs, not when it is posted.
        Handler handler = new Handler(context.getMainLooper());

        handler.post(new Runnable() {
            public void run() {
                ixvoRaApi.sharingInterface.getShareData(CallbackResponse);
            }
        });
    }
}
