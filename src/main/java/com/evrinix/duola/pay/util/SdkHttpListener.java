/*
 * Callback for an HTTP request: it gets either the response text or a cancellation.
 */
package com.evrinix.duola.pay.util;

public interface SdkHttpListener {
	
	public void onResponse(String resultStr);
	public void onCancelled();

}
