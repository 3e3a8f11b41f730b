/*
 * Declares a callback that is handed a referrer string.
 */
package com.ixvora.ixvora.IRInterfaces;

public interface IRTrackReferrerInterface {
    public void getReferrer(String referrer);
}
