/*
 * Holds one notification record: id, category, order id, timestamp, title, description, and two
 * int flags for read state and newness. The only constructor takes all eight values in that order,
 * so the class has no no-argument constructor. Setters let single fields change afterwards.
 */
package com.melletec.myles.model;

import java.io.Serializable;

public class FCMNotificationsDetail implements Serializable {
    /**
     * The timestamp is kept as a String. If it holds digit strings, comparing them as text puts
     * "999" after "1000", so ordering needs a numeric parse.
     */
    private String fcmId, fcmCategory, fcmOrderId, fcmTimeInMilli, fcmTitle, fcmDesc;
    /**
     * These are ints with no range check, so values other than 0 and 1 pass through unchanged.
     */
    private int isRead,isGotNew;

    public FCMNotificationsDetail(String Id,String Category,String OrderId,String TimeStamp,String Title,String Desc,int isread,int isgotnew){
        this.fcmId=Id;
        this.fcmCategory=Category;
        this.fcmOrderId=OrderId;
        this.fcmTimeInMilli=TimeStamp;
        this.fcmTitle=Title;
        this.fcmDesc=Desc;
        this.isRead=isread;
        this.isGotNew=isgotnew;

    }

    public String getFcmId() {
        return fcmId;
    }

    public String getFcmCategory() {
        return fcmCategory;
    }

    public String getFcmOrderId() {
        return fcmOrderId;
    }

    public String getFcmTimeInMilli() {
        return fcmTimeInMilli;
    }

    public String getFcmTitle() {
        return fcmTitle;
    }

    public String getFcmDesc() {
        return fcmDesc;
    }

    public void setFcmId(String fcmId) {
        this.fcmId = fcmId;
    }

    public void setFcmCategory(String fcmCategory) {
        this.fcmCategory = fcmCategory;
    }

    public void setFcmOrderId(String fcmOrderId) {
        this.fcmOrderId = fcmOrderId;
    }

    public void setFcmTimeInMilli(String fcmTimeInMilli) {
        this.fcmTimeInMilli = fcmTimeInMilli;
    }

    public void setFcmTitle(String fcmTitle) {
        this.fcmTitle = fcmTitle;
    }

    public void setFcmDesc(String fcmDesc) {
        this.fcmDesc = fcmDesc;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getIsGotNew() {
        return isGotNew;
    }

    public void setIsGotNew(int isGotNew) {
        this.isGotNew = isGotNew;
    }
}
