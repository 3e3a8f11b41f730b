package com.melletec.myles.zero.model.search;

/**
 * One feature or specification row of a car; Type groups the rows into the spec tabs.
 */
public class CarFeature {
    /**
     * The field names keep the reply's capitalised keys; the lower-case setter parameters are why
     * Type = type assigns the field.
     */
    private String Type;
    private String FeatureName;
    private String Value;

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getFeatureName() {
        return FeatureName;
    }

    public void setFeatureName(String featureName) {
        FeatureName = featureName;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }
}
