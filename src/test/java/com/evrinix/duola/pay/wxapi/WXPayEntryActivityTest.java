/*
 * Drives the WeChat pay result screen directly under Robolectric, handing it a PayResp through
 * onResp, and checks the text shown and the Result code in the broadcast sent when it closes.
 */
package com.evrinix.duola.pay.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.evrinix.duola.pay.R;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

	// Starts the screen, gives it WeChat's answer (none when errCode is null), presses OK and
	// closes it; returns the shown text and the broadcast's Result.
	private static String[] payResult(Integer errCode) {
		// An empty Intent carries no WeChat data, so unless onResp is called below the screen
		// never gets an answer.
		ActivityController<WXPayEntryActivity> controller =
				Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).setup();
		WXPayEntryActivity activity = controller.get();
		if (errCode != null) {
			PayResp resp = new PayResp();
			resp.errCode = errCode;
			activity.onResp(resp);
		}
		String text = ((TextView) activity.findViewById(R.id.txt_msg)).getText().toString();
		activity.findViewById(R.id.btn_ok).performClick();
		assertTrue(activity.isFinishing());
		controller.pause().stop().destroy();
		// Only the latest broadcast is taken, since those from earlier calls in the same test stay
		// in the list; -1 would mean Result was missing.
		List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		Intent broadcast = sent.get(sent.size() - 1);
		assertEquals("com.evrinix.duola.cotrol.BROADCAST", broadcast.getAction());
		return new String[] {text, String.valueOf(broadcast.getIntExtra("Result", -1))};
	}

	@Test
	public void intentNotFromWeChatReportsFailure() {
		// With no answer the text stays empty and the code is 42, the same as a failed payment.
		assertEquals(",42", String.join(",", payResult(null)));
	}

	@Test
	public void showsAndBroadcastsEachResult() {
		// Success, cancel and a common error map to 40, 41 and 42 in that order.
		assertEquals("充值成功,40", String.join(",", payResult(BaseResp.ErrCode.ERR_OK)));
		assertEquals("充值取消,41", String.join(",", payResult(BaseResp.ErrCode.ERR_USER_CANCEL)));
		assertEquals("充值失败,42", String.join(",", payResult(BaseResp.ErrCode.ERR_COMM)));
	}
}
