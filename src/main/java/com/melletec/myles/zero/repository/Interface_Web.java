package com.melletec.myles.zero.repository;

import com.melletec.myles.zero.model.PaymentSmartJson;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service of the payment app; "bookingamount" is the page the smart payment posts
 * PaymentSmartJson to. The body is returned raw.
 */
public interface Interface_Web {
    /**
     * This path is relative to the Retrofit base url; a leading slash would replace any path in
     * that base.
     */
    @POST("bookingamount")
    Call<ResponseBody> createPost(@Body PaymentSmartJson paymentRequestModel);
}
