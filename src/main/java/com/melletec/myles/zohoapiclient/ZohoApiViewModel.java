/*
 * Connects the UI to ZohoRepository: a token request goes through the repository, and its result
 * comes back on the LiveData held here.
 */
package com.melletec.myles.zohoapiclient;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.melletec.myles.zohomodel.ZohoLoginResponse;
import com.melletec.myles.zohorepository.ZohoRepository;

public class ZohoApiViewModel extends AndroidViewModel {

    private ZohoRepository zohoRepository;
    private LiveData<ZohoLoginResponse> zohoLoginResponseLiveData;

    public ZohoApiViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Must run before getAccessToken or getZohoLoginLiveData; until then both fields are null, so
     * the first throws and the second returns null.
     */
    public void init(){
        zohoRepository = new ZohoRepository();
        zohoLoginResponseLiveData = zohoRepository.getAccessToken();
    }

    public void getAccessToken(String refresh_token,String client_id,String client_secret,String grant_type){
        zohoRepository.getAccessToken(refresh_token, client_id, client_secret, grant_type);
    }

    public LiveData<ZohoLoginResponse> getZohoLoginLiveData(){
        return zohoLoginResponseLiveData;
    }
}
