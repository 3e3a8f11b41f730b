package com.ixvora.ixvora.IRInterfaces;

import org.json.JSONObject;

/**
 * Callback receiving the campaign's sharing data, or a failure object with Error and ErrorType.
 */
public interface IRSharingDataInterface {
    /**
     * Check for the Error key before reading any share texts.
     */
    public void getShareData(JSONObject shareData);
}
