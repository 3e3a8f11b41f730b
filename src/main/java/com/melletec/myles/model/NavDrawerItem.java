package com.melletec.myles.model;

/**
 * One row of the home drawer.
 */
public class NavDrawerItem {

    /**
     * The row's only content, fixed at construction.
     */
    private String title;

    public NavDrawerItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
