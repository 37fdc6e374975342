/*
 * Receives the WeChat payment result sent to this activity, shows a success, cancel or failure
 * message, and broadcasts the outcome when the screen closes. onCreate and onNewIntent pass the
 * incoming intent to the SDK, which calls back onResp. onResp stores the result in resultcode, and
 * onDestroy broadcasts whatever value is stored last.
 */
package com.evrinix.duola.pay.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.evrinix.duola.pay.R;
import com.evrinix.duola.pay.util.MResource;
import com.evrinix.duola.pay.util.ResultCode;
import com.evrinix.duola.pay.util.Utils;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
	private static final String TAG = "[DuolaPay]WXPayEntryActivity";
    private IWXAPI api;
    private	Button btnOk;
    private TextView txtMsg;
    /**
     * Starts as failure, so closing the screen before any response arrives still broadcasts a
     * failure result.
     */
    private int resultcode = ResultCode.PAY_FAIL;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(MResource.getIdentifier(this, "layout", "activity_pay_callback"));
        Utils.setViewWidthByMargin(this, 30);
        // Touches outside the window are ignored, so the OK button is the screen's own way to
        // close.
        setFinishOnTouchOutside(false);
  		Log.d(TAG, "onCreate");
  		txtMsg = findViewById(R.id.txt_msg);
  		btnOk = findViewById(MResource.getIdentifier(this, "id", "btn_ok"));
  		api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
    	// The SDK parses the payment response in the launching intent and calls onResp on this
    	// activity.
    	api.handleIntent(getIntent(), this);
  		btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		Intent intent = new Intent("com.evrinix.duola.cotrol.BROADCAST");
		intent.putExtra("Result", resultcode);
		// This flag lets the broadcast also reach receivers in apps that are in the stopped state.
		intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		sendBroadcast(intent);
		Log.d(TAG, "onDestroy sendBroadcast = " + resultcode);
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Storing the new intent keeps getIntent in line with the latest response when the running
		// activity is reused.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);
		// ERR_OK means success and ERR_USER_CANCEL means cancel; any other code counts as failure.
		// A later response overwrites an earlier one.
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			txtMsg.setText("充值成功");
			resultcode = ResultCode.PAY_SUCCESS;
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			txtMsg.setText("充值取消");
			resultcode = ResultCode.PAY_CANCEL;
			break;
		default:
			txtMsg.setText("充值失败");
			resultcode = ResultCode.PAY_FAIL;
			break;
		}
    }
}
