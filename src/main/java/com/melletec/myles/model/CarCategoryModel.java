package com.melletec.myles.model;

/**
 * A car category row of the filter list and whether the user ticked it.
 */
public class CarCategoryModel {

    private String name;
    /**
     * Mutable so the filter list can toggle the tick in place; the name never changes.
     */
    private boolean selected;

    public CarCategoryModel(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
