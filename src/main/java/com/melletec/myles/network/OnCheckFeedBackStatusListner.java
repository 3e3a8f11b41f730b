/*
 * Callback for a parsed reply plus its feedback status fields; failures arrive via Volley's
 * onErrorResponse.
 */
package com.melletec.myles.network;

import com.android.volley.Response;
import com.melletec.myles.model.CheckFeedbackStatus;

public interface OnCheckFeedBackStatusListner<T> extends Response.ErrorListener
{

	void onResponse(T response, CheckFeedbackStatus checkFeedbackStatus);
}
