/*
 * Sends one form POST per task: doPost keeps the listener and fields, then execute runs
 * doInBackground on a worker thread to encode, send and read the reply. That string, or null on
 * any failure, goes to onPostExecute on the main thread and on to the listener. An AsyncTask
 * instance runs only once, so calling doPost again on the same task throws.
 */
package com.evrinix.duola.pay.util;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * Posts form fields to a URL off the main thread and hands the response body to the listener on the
 * main thread: null on a network error or an error status.
 */
public class SdkHttpTask extends AsyncTask<String, Void, String> {
	private static final String TAG = "SdkHttpTask";
	private SdkHttpListener mListener;
	private List<NameValuePair> mParams;

	// The context is the screen that asks; the post itself needs nothing of it.
	public SdkHttpTask(Context context) {
	}

	public void doPost(SdkHttpListener listener, List<NameValuePair> params, String url) {
		mListener = listener;
		mParams = params;
		execute(url);
	}

	@Override
	protected String doInBackground(String... urls) {
		HttpURLConnection conn = null;
		try {
			StringBuilder form = new StringBuilder();
			for (NameValuePair pair : mParams) {
				if (form.length() > 0) {
					form.append('&');
				}
				// Name and value both go through URLEncoder, so a space becomes + and & becomes
				// %26: name "a b" with value "x&y" gives a+b=x%26y. A null name or value throws,
				// and the post returns null.
				form.append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=')
						.append(URLEncoder.encode(pair.getValue(), "UTF-8"));
			}
			conn = (HttpURLConnection) new URL(urls[0]).openConnection();
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(15000);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(form.toString().getBytes("UTF-8"));
			out.close();
			// Any status but 200, even another 2xx, gives null without reading the body.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1;) {
				body.write(buffer, 0, n);
			}
			in.close();
			return body.toString("UTF-8");
		} catch (Exception e) {
			Log.e(TAG, "post to " + urls[0] + " failed", e);
			return null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	@Override
	protected void onPostExecute(String result) {
		mListener.onResponse(result);
	}

	@Override
	protected void onCancelled() {
		mListener.onCancelled();
	}
}
