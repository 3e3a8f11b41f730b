/*
 * An AndroidViewModel tied to the application, with no state or methods.
 */
package com.melletec.myles.zero.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class DashboardViewModel(application: Application) : AndroidViewModel(application) {

}
