/*
 * Callback for status, typed body and message; failures arrive via onErrorResponse.
 */
package com.melletec.myles.network;

import com.android.volley.Response;

public interface ResponseListener<T> extends Response.ErrorListener
{

	void onRestResponse(int status, T response, String message);
}
