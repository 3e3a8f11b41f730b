package com.melletec.myles.zero.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.melletec.myles.utils.PrefUtils
import com.melletec.myles.zero.helper.Event
import com.melletec.myles.zero.helper.SessionManager
import com.melletec.myles.zero.model.AmazonCredentialResponse
import com.melletec.myles.zero.model.ResponseError
import com.melletec.myles.zero.model.TokenRes
import com.melletec.myles.zero.repository.entity.AppData
import com.bridanex.zero.repository.AppRepository

import kotlinx.coroutines.launch

class SplashViewModel(application: Application) : AndroidViewModel(application) {
  private val repository = AppRepository(application)
  val context: Context
  private val _tokenRes = MutableLiveData<TokenRes?>()
  val tokenRes: LiveData<TokenRes?>
    get() = _tokenRes

  private val _amazonCredentialRes = MutableLiveData<Event<AmazonCredentialResponse?>>()
  private val _loader = MutableLiveData(false)

  /**
   * Fetches the guest token for the session id the repository makes, keeps it where the request
   * headers read it, stores the S3 keys the navigation screen builds its client from, and then
   * publishes the token. A refused token is not published, so the splash stays.
   */
  fun getAppToken() {
    launchDataLoad {
      val token = repository.getAppToken()
      if (token.status == 1 && !token.accessToken.isNullOrEmpty()) {
        PrefUtils(context).editor().putString(PrefUtils.ACCESS_TOKEN, token.accessToken).commit()
        try {
          val credential = repository.getAmazonCredential()
          if (credential.isStatus()) {
            SessionManager(context).apply {
              setAcceessKey(credential.response.getAWS_AccessKey())
              setSecretKey(credential.response.getAWS_Secret_Key())
            }
          }
        } catch (error: ResponseError) {
          // The keys stay unset; the accepted token is still published below
        }
        _tokenRes.value = token
      }
    }
  }

  fun addUser(res: AppData) {

    launchDataLoad {
      repository.insertAppData(res)
    }


  }

  val amazonCredentialRes: LiveData<Event<AmazonCredentialResponse?>>
    get() = _amazonCredentialRes

  fun getAmazonCredential() {

    launchDataLoad {
      val amazonCredential = repository.getAmazonCredential()
      // Only a successful response is published; a failed status leaves observers with the
      // previous event.
      if (amazonCredential.isStatus()) {
        // Wrapped in Event so the credential is handled once, not again on each re-observe.
        _amazonCredentialRes.setValue(Event(amazonCredential))
      }
    }
  }

  /**
   * Exposed straight from the repository; its value is null while no user row is stored.
   */
  val appData: LiveData<AppData> get() = repository.appData

  val loader: LiveData<Boolean>
    get() = _loader


  /**
   * Runs block on the main thread via viewModelScope, so LiveData is set with value directly. A
   * ResponseError is swallowed, and any other exception still propagates after finally clears the
   * loader.
   */
  private fun launchDataLoad(block: suspend () -> Unit): Unit {
    viewModelScope.launch {
      try {
        _loader.value = true
        block()
      } catch (error: ResponseError) {
        // Response errors are ignored; the loader is still reset below
      } finally {
        _loader.value = false
      }
    }
  }

  init {
    // Keeps the Application, not an Activity, so the ViewModel outliving a screen holds no view.
    context = application

  }
}
