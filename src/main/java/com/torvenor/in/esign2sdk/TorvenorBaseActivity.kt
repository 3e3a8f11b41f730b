/*
 * Adapts the Activity Result API to a request-code style: startActivityForResult stores the code
 * and launches, and the registered callback hands that stored code to onActivityResultNew, then
 * resets it to -1.
 */
package com.torvenor.`in`.esign2sdk

import android.content.Intent

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

abstract class TorvenorBaseActivity : AppCompatActivity() {
  protected var requestCode: Int = -1

  /**
   * AndroidX requires this registration before the activity reaches STARTED, for example from a
   * field initializer or onCreate.
   */
  protected fun registerForActivityResult(): ActivityResultLauncher<Intent?> {
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
      onActivityResultNew(result.data, requestCode, result.resultCode)
      requestCode = -1
    }
  }

  protected open fun onActivityResultNew(data: Intent?, requestCode: Int, resultCode: Int) {
  }

  protected fun startActivityForResult(
    requestCode: Int, intent: Intent?,
    resultHandler: ActivityResultLauncher<Intent?>
  ) {
    // Only one pending code is held, so a second launch before the first result arrives overwrites
    // it.
    this.requestCode = requestCode
    resultHandler.launch(intent)
  }
}
