/*
 * Wraps a queued Volley request so a caller can cancel it later without holding the Request
 * itself.
 */
package com.melletec.myles.network;

import com.android.volley.Request;

public class RequestHandle
{
	private final Request<?> mRequest;
    public RequestHandle(Request<?> request)
	{

		// Request that contains the data
		this.mRequest = request;

	}
	
	public void cancel() {
		mRequest.cancel();
	}
}
