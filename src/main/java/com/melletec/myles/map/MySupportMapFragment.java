/*
 * Puts the map view built by the superclass inside a MapWrapperLayout and returns the wrapper as
 * the fragment's view, so every touch passes the drag listener first. The listener is kept in a
 * field, so it can be set before or after the view exists.
 */
package com.melletec.myles.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.SupportMapFragment;

/**
 * SupportMapFragment whose map sits in a MapWrapperLayout, so the screen learns of map drags.
 */
public class MySupportMapFragment extends SupportMapFragment {

    private MapWrapperLayout mMapWrapperLayout;
    private MapWrapperLayout.OnDragListener mOnDragListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View mapView = super.onCreateView(inflater, parent, savedInstanceState);
        mMapWrapperLayout = new MapWrapperLayout(inflater.getContext());
        mMapWrapperLayout.addView(mapView);
        mMapWrapperLayout.setOnDragListener(mOnDragListener);
        return mMapWrapperLayout;
    }

    public void setOnDragListener(MapWrapperLayout.OnDragListener onDragListener) {
        mOnDragListener = onDragListener;
        // Before onCreateView runs, the wrapper is still null; the stored listener is applied when
        // the wrapper is created.
        if (mMapWrapperLayout != null) {
            mMapWrapperLayout.setOnDragListener(onDragListener);
        }
    }
}
