/*
 * Opens the payment screen and immediately posts a fixed payment request, logging the reply.
 * onCreate binds the title, back button and WebView, then getAPICall builds a PaymentSmartJson
 * with constant values. It sends the request asynchronously through Retrofit with Gson conversion.
 * Success and failure are only written to the log, under the same tag with "A" or "B" prefixes.
 */
package com.melletec.myles.zero.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melletec.myles.zero.model.PaymentSmartJson;
import com.melletec.myles.zero.repository.Interface_Web;
import com.org.cor.myles.R;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class PaymentActivityNew extends AppCompatActivity {

    private ImageView btnBack;
    private TextView txtTitle;

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zero_payment_activity);
        initView();
        initViewValues();
        initViewEvents();
        getAPICall();
    }

    private void initView() {
        btnBack = findViewById(R.id.btnBack);
        txtTitle = findViewById(R.id.txtTitle);
        webView = findViewById(R.id.webView);
    }

    private void initViewValues() {

    }

    private void initViewEvents() {


    }

    /**
     * Every field of the request is a constant, so each launch sends the same amount, customer and
     * contact.
     */
    private void getAPICall() {
        PaymentSmartJson paymentRequestModel = new PaymentSmartJson();
        paymentRequestModel.setAmount("10");
        paymentRequestModel.setCoric("LTR8771656501852");
        paymentRequestModel.setCustid("LTRC5522985122");
        paymentRequestModel.setType("type");
        paymentRequestModel.setMobile("9000000000");
        paymentRequestModel.setEmail("test.user@carrental.example");

        // A default OkHttp client with no interceptors or timeouts beyond the library defaults.
        OkHttpClient client = new OkHttpClient().newBuilder()
                .build();

        // Retrofit requires the base URL to end with "/", and interface paths resolve relative to
        // it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://testb2c.carrental.example/PayApp/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();


        Interface_Web mApiInterface = retrofit.create(Interface_Web.class);
        Call<ResponseBody> call = mApiInterface.createPost(paymentRequestModel);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Logs the ResponseBody object's string form rather than its content; for an error
                // response the body is null and "null" is logged.
                Log.i("SDADASDAWEQ", "A " + String.valueOf(response.body()));
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Failure logs only the throwable's message, which may be null.
                Log.i("SDADASDAWEQ", "B " + t.getMessage());
            }
        });

    }
}
