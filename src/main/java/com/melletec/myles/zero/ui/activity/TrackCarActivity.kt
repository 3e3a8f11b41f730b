/*
 * Shows a screen with a toolbar and a map fragment, and points the map camera at a fixed
 * coordinate once the map is ready. The toolbar acts as the action bar with an up arrow, and
 * choosing that arrow runs the normal back action.
 */
package com.melletec.myles.zero.ui.activity

import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.org.cor.myles.R

class TrackCarActivity : AppCompatActivity(), OnMapReadyCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.zero_activity_track_car)
        // This has to run after setContentView, because it looks up the toolbar views in that
        // layout.
        setToolbar()
        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
    }

    /**
     * The map fragment calls this after getMapAsync. newLatLng changes only the camera target and
     * keeps the current zoom.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(LatLng(28.7041, 77.1025)))
    }

    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar_)
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            // The built-in title is hidden because the title text is set in the layout's own
            // toolbar_title view.
            supportActionBar?.setDisplayShowTitleEnabled(false)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            toolbar.setBackgroundColor(
                ContextCompat.getColor(
                    this, R.color.zero_black
                )
            )

            val txt = findViewById<TextView>(R.id.toolbar_title)
            txt.text = "Track Car"
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the id of the up arrow. Every other item goes to the default
        // handling.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

}
