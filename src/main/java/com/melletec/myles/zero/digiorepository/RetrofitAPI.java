/*
 * Declares one Retrofit POST endpoint that sends a create-form body with an authorization header
 * and returns a typed Call.
 */
package com.melletec.myles.zero.digiorepository;

import com.melletec.myles.zero.digiomodel.TorvenorCreateFormModel;
import com.melletec.myles.zero.digiomodel.TorvenorCreateFormResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface RetrofitAPI {
    /**
     * Nothing is sent until the returned Call is executed or enqueued.
     */
    @POST("v3/client/mandate/create_form")
    Call<TorvenorCreateFormResponse> createPost(
            @Header("authorization") String key,
            @Body TorvenorCreateFormModel torvenorCreateFormModel);
}
