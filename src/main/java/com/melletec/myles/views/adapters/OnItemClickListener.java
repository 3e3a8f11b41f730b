/*
 * Callback for reporting a click on a list item's view together with its position.
 */
package com.melletec.myles.views.adapters;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
