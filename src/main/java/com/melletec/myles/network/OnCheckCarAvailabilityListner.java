/*
 * Callback for a parsed reply plus its car-availability status; failures arrive via Volley's
 * onErrorResponse.
 */
package com.melletec.myles.network;

import com.android.volley.Response;
import com.melletec.myles.model.CheckCarAvailabilityStatus;

public interface OnCheckCarAvailabilityListner<T> extends Response.ErrorListener
{

	void onResponse(T response, CheckCarAvailabilityStatus checkCarAvailabilityStatus);
}
