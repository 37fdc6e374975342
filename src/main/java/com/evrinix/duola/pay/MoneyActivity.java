/*
 * Requests a WeChat Pay order for the amount passed in the "payInfo" bundle and hands the signed
 * reply to the WeChat SDK. onCreate calls initData, registers the IWXAPI instance, then calls
 * weixinPay, which posts a Base64-encoded JSON order to the "getorder" servlet through
 * SdkHttpTask. The listener's onResponse closes the loading dialog and the activity. It then
 * either starts a thread that builds a PayReq from the returned "orderinfo" or shows a toast
 * chosen by the server's "ret" code. Messages raised off the main thread go through showTips to
 * mHandler.
 */
package com.evrinix.duola.pay;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.evrinix.duola.bean.TOrderInfo;
import com.evrinix.duola.pay.util.Base64Coder;
import com.evrinix.duola.pay.util.BaseActivity;
import com.evrinix.duola.pay.util.EnvironmentConf;
import com.evrinix.duola.pay.util.SdkHttpListener;
import com.evrinix.duola.pay.util.SdkHttpTask;
import com.evrinix.duola.pay.util.SelfSDKConst;
import com.evrinix.duola.pay.util.Utils;

import java.util.ArrayList;
import java.util.logging.Logger;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class MoneyActivity extends BaseActivity {
	/**
	 * Sent as the order's type field on every request from this activity.
	 */
	private static final String Type_WXPay = "3";
	private IWXAPI api;
	private String Appid = "";
	private String Token = "";
	private String Openid = "";
	/**
	 * Scheme passed to EnvironmentConf.getWebServerUrl when the order URL is built.
	 */
	private String protocal = "https";
	/**
	 * Replaced from the bundle in initData and sent unchanged as the order amount.
	 */
	private String needPayAmount = "0";
	
	/**
	 * Holds the single order request; weixinPay cancels any earlier one, and both listener
	 * callbacks reset it to null.
	 */
	private SdkHttpTask sSdkHttpTask;
	private String TAG = "MoneyActivity";
	
	/**
	 * onResponse calls isShowing on this, so weixinPay must assign it before posting the request.
	 */
	private ProgressDialog mLoadingDialog = null;
	/**
	 * Runs on the main thread, so the payment worker thread uses it to show toasts. Only RQF_TIPS is
	 * handled; other codes are ignored.
	 */
	Handler mHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
			case SelfSDKConst.RQF_TIPS:
				Toast.makeText(MoneyActivity.this, (String) msg.obj, Toast.LENGTH_SHORT)
						.show();
				break;
			}
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_money);
		Utils.setViewWidthByMargin(this, 30);
		// A touch outside the window does not close the activity while the order request is
		// running.
		setFinishOnTouchOutside(false);
		
		// Must run first: it creates api, which the next line dereferences, and fills the fields
		// that weixinPay sends.
		initData();
		api.registerApp("YOUR_WX_APP_ID");
		
		// The order request starts as soon as the activity is created, with no user action.
		weixinPay();
	}
	
	private void initData()
	{
		api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");

		// getBundleExtra returns null when the intent has no "payInfo" extra, and the next line
		// then throws NullPointerException; a missing key only leaves that field null.
		Bundle bundle = getIntent().getBundleExtra("payInfo");
		Appid   = bundle.getString("Appid");
		Token 	= bundle.getString("Token");
		Openid 	= bundle.getString("Openid");
		needPayAmount = bundle.getString("needPayAmount");
		
		Logger.getLogger(TAG).info("···payInfo···");
		Logger.getLogger(TAG).info("···Appid···:"+Appid);
		Logger.getLogger(TAG).info("···Token···:***");
		Logger.getLogger(TAG).info("···Openid···:"+Openid);
		Logger.getLogger(TAG).info("···needPayAmount···:"+needPayAmount);
	}
	
	/**
	 * Posts through mHandler so the toast is shown on the main thread; the payment thread calls
	 * this instead of Toast directly.
	 */
	private void showTips(int type, String str)
	{
		Message msg = new Message();
		msg.what = type;
		msg.obj = str;
		mHandler.sendMessage(msg);
	}
	
	private void weixinPay()
	{
		Logger.getLogger(TAG).info("·············needPayAmount = "+needPayAmount);
		
		String servlet = "getorder";
		String url = EnvironmentConf.getWebServerUrl(protocal,servlet);

		TOrderInfo orderInfo = new TOrderInfo();
		orderInfo.setAppid(Appid);
		orderInfo.setOpenid(Openid);
		orderInfo.setToken(Token);
		orderInfo.setAmount(needPayAmount+"");
		orderInfo.setType(Type_WXPay);
		
		// The order is serialized to JSON with fastjson, Base64-encoded, and sent as the single
		// form field "orderinfo".
		String dataString = Base64Coder.encodeString(JSON.toJSONString(orderInfo));
		
		ArrayList<NameValuePair> mparams = new ArrayList<NameValuePair>();
		mparams.add(new BasicNameValuePair("orderinfo",dataString));
		
		mLoadingDialog = ProgressDialog.show(this, "", "正在努力的获取订单中,请稍候...",true); 
		// Any earlier request is cancelled before a new task replaces it in sSdkHttpTask.
		if(sSdkHttpTask!=null)
		{
			sSdkHttpTask.cancel(true);
		}
		sSdkHttpTask = new SdkHttpTask(this);
		sSdkHttpTask.doPost(new SdkHttpListener()
		{
			@Override
			public void onResponse(String response)
			{
				// finish is called only when the dialog was still showing, and the branches below
				// still run after it.
				if (mLoadingDialog.isShowing()) {
					mLoadingDialog.dismiss();
					MoneyActivity.this.finish();
				}
				Log.e("PayMainActivity", "onResponse=" + response);
				sSdkHttpTask = null;

				if(response!=null)
				{
					try
					{
						final JSONObject json = new JSONObject(response);
						// A reply without "ret" throws JSONException here and lands in the generic
						// failure catch.
						String status = json.getString("ret");
						// Only ret "0" starts a payment. Codes 1009 to 1011 report age-based
						// payment limits, and anything else, or a reply that can't be read, is a
						// generic failure.
						if(status.compareToIgnoreCase("0")==0)
						{
							final String sOrder = json.getString("orderinfo");
							// Parsing the order and calling sendReq run on a separate thread,
							// which is why errors there are reported through showTips rather than
							// Toast.
							Thread thread = new Thread() 
							{  
							    @Override  
							    public void run() {  
							    	try
									{
										JSONObject json = new JSONObject(sOrder);
										PayReq req 	= new PayReq();
										req.appId 	= json.getString("appid");
										req.partnerId 	= json.getString("partnerid");
										req.prepayId 	= json.getString("prepayid");
										req.nonceStr 	= json.getString("noncestr");
										req.timeStamp 	= json.getString("timestamp");
										req.packageValue 	= "Sign=WXPay";
										req.sign 		= json.getString("sign");
										// Only a false return is reported; nothing is shown when
										// sendReq returns true.
										boolean bRet = api.sendReq(req);
										if(!bRet)
										{
											showTips(SelfSDKConst.RQF_TIPS, "微信支付失败！");
										}
									}
									catch (JSONException e)
									{
										// Any field missing from "orderinfo" lands here and shows
										// the order failure message.
										e.printStackTrace();
										showTips(SelfSDKConst.RQF_TIPS, "获取订单失败");
									}
							    } 
							  }; 
							  thread.start();
						}
						else if(status.compareToIgnoreCase("1009")==0)
						{
							Toast.makeText(MoneyActivity.this, "未满18周岁，根据相关规定，不能提供付费服务",Toast.LENGTH_SHORT).show();
						}
						else if(status.compareToIgnoreCase("1010")==0)
						{
							Toast.makeText(MoneyActivity.this, "已满8周岁未满16周岁，根据相关规定，单次充值不得超过50元人民币，每月累计充值不得超过200元人民币",Toast.LENGTH_SHORT).show();
						}
						else if(status.compareToIgnoreCase("1011")==0)
						{
							Toast.makeText(MoneyActivity.this, "已满16周岁未满18周岁，根据相关规定，单次充值不得超过100元人民币，每月累计充值不得超过400元人民币",Toast.LENGTH_SHORT).show();
						}
						else
						{
							Toast.makeText(MoneyActivity.this, "获取订单失败",Toast.LENGTH_SHORT).show();
						}
						
					}
					catch (JSONException e)
					{
						e.printStackTrace();
						Toast.makeText(MoneyActivity.this, "获取订单失败",Toast.LENGTH_SHORT).show();
					}
				}
				else
				{
					Toast.makeText(MoneyActivity.this, "获取订单失败",Toast.LENGTH_SHORT).show();
				}
			}

			// Only clears the reference, so the next weixinPay call skips the cancel step.
			public void onCancelled()
			{
				sSdkHttpTask = null;
			}
		}, mparams, url);
	}
}
