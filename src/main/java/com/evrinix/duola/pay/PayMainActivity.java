/*
 * Opens a WeChat Pay order request as soon as the activity is created, using the goods and account
 * values from the "payInfo" bundle. loadData creates the IWXAPI instance and copies the bundle
 * fields, then onCreate registers the app and calls weixinPay. weixinPay builds a TOrderInfo from
 * Appid, Openid, Token and needPayAmount, encodes it as Base64 JSON, and posts it to the
 * "getorder" servlet through SdkHttpTask. The reply's "ret" code picks either a worker thread that
 * sends a PayReq to WeChat or a toast. Worker-thread messages reach the screen through showTips
 * and mHandler.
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

public class PayMainActivity extends BaseActivity {
	private IWXAPI api;
	/**
	 * Current order request; replaced on each weixinPay call and cleared by both listener
	 * callbacks.
	 */
	private SdkHttpTask sSdkHttpTask;
	/**
	 * Value written into the order's type field for every request.
	 */
	private static final String Type_WXPay = "3";
	private String TAG = "PayMainActivity";
	
	private String goodsName	= "";
	private String goodsPrice	= "";
	private String goodsExtra	= "";
	private String goodsCpOrder = "";
	
	private String Appid = "";
	private String Token = "";
	private String Openid = "";
	private String balance = "";
	/**
	 * Overwritten in loadData from the bundle's "needPayAmount" entry.
	 */
	private String needPayAmount = "0";
	private String protocal = "https";
	
	private ProgressDialog mLoadingDialog = null;
	/**
	 * Runs on the main thread. The payment worker thread posts RQF_TIPS with a message string, and
	 * other codes are ignored.
	 */
	Handler mHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
			case SelfSDKConst.RQF_TIPS:
				Toast.makeText(PayMainActivity.this, (String) msg.obj, Toast.LENGTH_SHORT)
						.show();
				break;
			}
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.duola_pay_select);
		Utils.setViewWidthByMargin(this, 30);
		// Keeps an outside touch from closing the activity while the order is being fetched.
		setFinishOnTouchOutside(false);
		
		// Must come before registerApp because loadData is where api is created.
		loadData();
		api.registerApp("YOUR_WX_APP_ID");
		
		weixinPay();
	}
	
	private void loadData()
	{
		api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");

		// Throws NullPointerException on the next line if the intent carries no "payInfo" bundle;
		// absent keys just yield null strings.
		Bundle bundle 	= getIntent().getBundleExtra("payInfo");

		goodsName 	= bundle.getString("goodsName");
		goodsPrice 	= bundle.getString("goodsPrice");
		goodsExtra 	= bundle.getString("goodsExtra");
		goodsCpOrder = bundle.getString("goodsCpOrder");
		
		Appid   = bundle.getString("Appid");
		Token 	= bundle.getString("Token");
		Openid 	= bundle.getString("Openid");
		
		needPayAmount = bundle.getString("needPayAmount");
		
		Logger.getLogger(TAG).info("···payInfo···");
		Logger.getLogger(TAG).info("···goodsName···:"+goodsName);
		Logger.getLogger(TAG).info("···goodsPrice···:"+goodsPrice);
		Logger.getLogger(TAG).info("···goodsExtra···:"+goodsExtra);
		Logger.getLogger(TAG).info("···goodsCpOrder···:"+goodsCpOrder);
		Logger.getLogger(TAG).info("···Appid···:"+Appid);
		Logger.getLogger(TAG).info("···Token···:***");
		Logger.getLogger(TAG).info("···Openid···:"+Openid);
		Logger.getLogger(TAG).info("···balance···:"+balance);
	}
	
	/**
	 * Wraps the text in a Message for mHandler so a background thread can trigger a main-thread
	 * toast.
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
		// The URL is built from the "https" scheme and the "getorder" servlet name.
		String url = EnvironmentConf.getWebServerUrl(protocal,servlet);
		
		TOrderInfo orderInfo = new TOrderInfo();
		orderInfo.setAppid(Appid);
		orderInfo.setOpenid(Openid);
		orderInfo.setToken(Token);
		orderInfo.setAmount(needPayAmount+"");
		orderInfo.setType(Type_WXPay);
		
		// fastjson turns the order into JSON, and the result is Base64-encoded before being sent
		// as the "orderinfo" form field.
		String dataString = Base64Coder.encodeString(JSON.toJSONString(orderInfo));
		
		ArrayList<NameValuePair> mparams = new ArrayList<NameValuePair>();
		mparams.add(new BasicNameValuePair("orderinfo",dataString));
		
		// Indeterminate dialog that onResponse dismisses when the reply arrives.
		mLoadingDialog = ProgressDialog.show(this, "", "正在努力的获取订单中,请稍候...",true); 
		// Cancels any request already running before starting a new one.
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
				// The activity finishes only if the dialog was still up; the reply is still parsed
				// and toasts still run afterwards.
				if (mLoadingDialog.isShowing()) {
					mLoadingDialog.dismiss();
					PayMainActivity.this.finish();
				}
				Log.e(TAG, "onResponse=" + response);
				sSdkHttpTask = null;

				if(response!=null)
				{
					try
					{
						final JSONObject json = new JSONObject(response);
						String status = json.getString("ret");
						// "0" means the server returned a signed order in "orderinfo"; codes 1009,
						// 1010 and 1011 show age-based limits, and any other code shows a generic
						// failure.
						if(status.compareToIgnoreCase("0")==0)
						{
							final String sOrder = json.getString("orderinfo");
							// The order JSON is parsed and sent to WeChat off the main thread, so
							// its messages go through showTips.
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
										// packageValue is fixed rather than read from the server
										// reply.
										req.packageValue 	= "Sign=WXPay";
										req.sign 		= json.getString("sign");
										// A false return shows the payment failure tip; a true
										// return shows nothing here.
										boolean bRet = api.sendReq(req);
										if(!bRet)
										{
											showTips(SelfSDKConst.RQF_TIPS, "微信支付失败！");
										}
									}
									catch (JSONException e)
									{
										// A missing field in the order JSON, such as "sign", ends
										// here with the order failure message.
										e.printStackTrace();
										showTips(SelfSDKConst.RQF_TIPS, "获取订单失败");
									}
							    } 
							  }; 
							  thread.start();
						}
						else if(status.compareToIgnoreCase("1009")==0)
						{
							Toast.makeText(PayMainActivity.this, "未满18周岁，根据相关规定，不能提供付费服务",Toast.LENGTH_SHORT).show();
						}
						else if(status.compareToIgnoreCase("1010")==0)
						{
							Toast.makeText(PayMainActivity.this, "已满8周岁未满16周岁，根据相关规定，单次充值不得超过50元人民币，每月累计充值不得超过200元人民币",Toast.LENGTH_SHORT).show();
						}
						else if(status.compareToIgnoreCase("1011")==0)
						{
							Toast.makeText(PayMainActivity.this, "已满16周岁未满18周岁，根据相关规定，单次充值不得超过100元人民币，每月累计充值不得超过400元人民币",Toast.LENGTH_SHORT).show();
						}
						else
						{
							Toast.makeText(PayMainActivity.this, "获取订单失败",Toast.LENGTH_SHORT).show();
						}
					}
					catch (JSONException e)
					{
						e.printStackTrace();
						Toast.makeText(PayMainActivity.this, "获取订单失败",Toast.LENGTH_SHORT).show();
					}
				}
				else
				{
					Toast.makeText(PayMainActivity.this, "获取订单失败",Toast.LENGTH_SHORT).show();
				}
			}

			// Only drops the task reference so a later weixinPay does not try to cancel it.
			public void onCancelled()
			{
				sSdkHttpTask = null;
			}
		}, mparams, url);
	}
}
