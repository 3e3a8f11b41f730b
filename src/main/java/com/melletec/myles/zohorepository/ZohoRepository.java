/*
 * Fetches an OAuth access token and publishes the result through one MutableLiveData. The
 * constructor builds the Retrofit service from ZohoApiClient and creates the LiveData. The
 * no-argument getAccessToken returns that LiveData for observing. The four-argument overload
 * starts an asynchronous request whose callback posts either the parsed response or null.
 */
package com.melletec.myles.zohorepository;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melletec.myles.zohoapiclient.ZohoApiClient;
import com.melletec.myles.zohomodel.ZohoLoginResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ZohoRepository {

    private MutableLiveData<ZohoLoginResponse> zohoLoginResponseMutableLiveData;
    private ZohoApiInterface zohoApiInterface;

    public ZohoRepository(){
        zohoApiInterface = ZohoApiClient.getZohoApiClient().create(ZohoApiInterface.class);
        zohoLoginResponseMutableLiveData = new MutableLiveData<>();
    }

    public LiveData<ZohoLoginResponse> getAccessToken() {
        return zohoLoginResponseMutableLiveData;
    }

    /**
     * Each call enqueues a new request and returns at once. Results use postValue, so they reach
     * observers on the main thread, and a result posted quickly after another may replace it
     * before observers see the first.
     */
    public void getAccessToken(String refresh_token,String client_id,String client_secret,String grant_type){
        Call<ZohoLoginResponse> call = zohoApiInterface.generateAccessToken(refresh_token, client_id, client_secret, grant_type);
        call.enqueue(new Callback<ZohoLoginResponse>() {
            @Override
            public void onResponse(Call<ZohoLoginResponse> call, Response<ZohoLoginResponse> response) {
                // An error status with no body posts null, the same as a network failure.
                if (response.body()!=null){
                    zohoLoginResponseMutableLiveData.postValue(response.body());
                    Log.d("Access Token", "onResponse: token received");
                } else {
                    zohoLoginResponseMutableLiveData.postValue(null);
                    Log.d("Access Token", "onResponse: error status " + response.code());
                }
            }

            @Override
            public void onFailure(Call<ZohoLoginResponse> call, Throwable t) {
                // Network errors and response conversion failures arrive here; posting null lets
                // observers treat them the same as an error status.
                zohoLoginResponseMutableLiveData.postValue(null);
                Log.d("Access Token", "onResponse: Exception ");
            }
        });
    }
}
