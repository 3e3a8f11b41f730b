/*
 * Base holder that records the bound position and runs clear before a subclass fills the row.
 */
package com.torvenor.`in`.esign2sdk.upiflow

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * A null view throws here.
 */
abstract class TorvenorBaseViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
  var mCurrentPosition = 0

  open fun onBind(position: Int) {
    mCurrentPosition = position
    clear()
  }

  protected abstract fun clear()

}
