package com.ixvora.ixvora.IRInterfaces;

import android.view.View;

/**
 * Callback receiving the built share-button view.
 */
public interface IRSharingViewInterface {
    /**
     * Called only while a listener set through IxvoRaApi.getSharingView is held.
     */
    public void getSharingView(View view);
}
