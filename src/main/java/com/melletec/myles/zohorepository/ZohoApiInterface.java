/*
 * Declares the Retrofit call that POSTs four form-encoded fields to oauth/v2/token, relative to
 * the client's base URL, and parses the reply as a ZohoLoginResponse.
 */
package com.melletec.myles.zohorepository;

import com.melletec.myles.zohomodel.ZohoLoginResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ZohoApiInterface {

    @FormUrlEncoded
    @POST("oauth/v2/token")
    public Call<ZohoLoginResponse> generateAccessToken(
            @Field("refresh_token") String refresh_token,
            @Field("client_id") String client_id,
            @Field("client_secret") String client_secret,
            @Field("grant_type") String grant_type);
}
