/*
 * Callback for a reply plus an AccessToken; failures arrive via Volley's onErrorResponse.
 */
package com.melletec.myles.network;

import com.android.volley.Response;
import com.melletec.myles.model.AccessToken;

public interface OnGetSessionListner<T> extends Response.ErrorListener
{

	void onResponse(T response, AccessToken accessToken);
}
