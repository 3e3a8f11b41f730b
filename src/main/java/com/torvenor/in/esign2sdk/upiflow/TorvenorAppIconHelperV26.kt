package com.torvenor.`in`.esign2sdk.upiflow

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas

object TorvenorAppIconHelperV26 {

    // Draws the app's launcher icon (an AdaptiveIconDrawable on API 26+) into a bitmap; null when
    // the package is not installed.
    fun getAppIcon(pm: PackageManager, packageName: String): Bitmap? {
        return try {
            val drawable = pm.getApplicationIcon(packageName)
            // Some drawables report -1 for intrinsic size. Falling back to 1 keeps createBitmap
            // from throwing on a non-positive dimension.
            val width = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 1
            val height = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 1
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // Drawables paint within their bounds, so without this nothing would be drawn.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            bitmap
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
}
