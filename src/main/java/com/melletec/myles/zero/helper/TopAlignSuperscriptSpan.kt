package com.melletec.myles.zero.helper

import android.text.TextPaint
import android.text.style.SuperscriptSpan

/**
 * Raises a symbol drawn at 80% size (RelativeSizeSpan(0.8f) beside it) so that its top lines up
 * with the top of the full-size text: the lift is the 25% of ascent the smaller glyph lacks.
 */
class TopAlignSuperscriptSpan : SuperscriptSpan() {

    override fun updateDrawState(tp: TextPaint) {
        // Ascent is negative, so adding a quarter of it raises the baseline: an ascent of -40
        // lifts the text by 10px.
        tp.baselineShift += (tp.ascent() * SHIFT).toInt()
    }

    override fun updateMeasureState(tp: TextPaint) {
        // Measuring must apply the same shift as drawing, or the line height ignores the lift.
        tp.baselineShift += (tp.ascent() * SHIFT).toInt()
    }

    private companion object {
        const val SHIFT = 0.25f
    }
}
