/*
 * Serializable holder of version-related text and two boolean flags, read and written through
 * getters and setters that add no logic.
 */
package com.melletec.myles.model;

import java.io.Serializable;

public class AppVersion implements Serializable {
    private String message;
    /**
     * The version is kept as text and this class defines no ordering, so comparing two versions
     * means parsing them outside this class.
     */
    private String appVersion;
    private String description;
    private String appSupport;
    /**
     * Stored as a String rather than a boolean, so whoever reads it decides how to interpret the
     * text.
     */
    private String applyOnWeek;
    /**
     * Both flags default to false until set. Their accessors drop the "is" prefix, as in
     * isFirstTime() and setFirstTime(), so the bean-style property names are firstTime and
     * firstTimeInWeekDay.
     */
    private boolean isFirstTime;
    private boolean isFirstTimeInWeekDay;

    public boolean isFirstTime() {
        return isFirstTime;
    }

    public void setFirstTime(boolean firstTime) {
        isFirstTime = firstTime;
    }

    public boolean isFirstTimeInWeekDay() {
        return isFirstTimeInWeekDay;
    }

    public void setFirstTimeInWeekDay(boolean firstTimeInWeekDay) {
        isFirstTimeInWeekDay = firstTimeInWeekDay;
    }

    public String getAppSupport() {
        return appSupport;
    }

    public void setAppSupport(String appSupport) {
        this.appSupport = appSupport;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getApplyOnWeek() {
        return applyOnWeek;
    }

    public void setApplyOnWeek(String applyOnWeek) {
        this.applyOnWeek = applyOnWeek;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
