/*
 * Builds the payInfo bundle from the text pairs, starts the named screen through Robolectric, and
 * then watches it. The pay result screen is read at once, pressed and closed. Any other screen is
 * polled on the main looper until a toast appears or it has closed, because its order answer comes
 * later.
 */
package com.evrinix.duola.pay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: does the host's part under Robolectric, as Android would. Starts the screen named by
 * -Dscreen (MoneyActivity, PayMainActivity or wxapi.WXPayEntryActivity) with the -DpayInfo pairs
 * ("Appid=...,Token=...") in the payInfo bundle, and prints what a user sees.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen {

	@Test
	public void start() throws Exception {
		for (String line : start(System.getProperty("screen", "MoneyActivity"), System.getProperty("payInfo", ""))) {
			System.out.println(line);
		}
	}

	/** Starts the screen and returns, in order, each toast, whether the screen closed, and for the pay result screen its text and broadcast. */
	static List<String> start(String screen, String payInfo) throws Exception {
		Bundle bundle = new Bundle();
		// Pairs without = are skipped, and a value is split only at its first =, so Token=a=b
		// stores a=b. Names are trimmed but values are not, and an empty payInfo gives an empty
		// bundle.
		for (String pair : payInfo.split(",")) {
			String[] nameValue = pair.split("=", 2);
			if (nameValue.length == 2) {
				bundle.putString(nameValue[0].trim(), nameValue[1]);
			}
		}
		Class<? extends Activity> type = Class.forName("com.evrinix.duola.pay." + screen).asSubclass(Activity.class);
		// Counting from the current total lets one test call start several times and see only its
		// own toasts.
		int toasts = ShadowToast.shownToastCount();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("payInfo", bundle);
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
		Activity activity = controller.get();
		List<String> seen = new ArrayList<String>();
		if (screen.endsWith("WXPayEntryActivity")) {
			seen.add("txt_msg: " + ((TextView) activity.findViewById(R.id.txt_msg)).getText());
			activity.findViewById(R.id.btn_ok).performClick();
			seen.add(activity.isFinishing() ? "closed" : "open");
			// The broadcast is read only after the full close, so one sent on any of these steps
			// is counted.
			controller.pause().stop().destroy();
			List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
			seen.add("broadcast Result: " + sent.get(sent.size() - 1).getIntExtra("Result", -1));
			return seen;
		}
		// The order answer arrives on the main looper; a toast from WeChat's answer may follow it
		// from a worker thread. Bounded: about 20 s for the answer, 2 s more for a toast.
		for (int round = 0, grace = 0; round < 400 && grace < 40; round++) {
			shadowOf(Looper.getMainLooper()).idle();
			while (ShadowToast.shownToastCount() > toasts) {
				toasts++;
				seen.add("toast: " + ShadowToast.getTextOfLatestToast());
				// Setting grace to its bound ends the loop after this round, so polling stops at
				// the first round that shows a toast; without a toast, 40 rounds after closing
				// also end it.
				grace = 40;
			}
			if (activity.isFinishing()) {
				grace++;
			}
			Thread.sleep(50);
		}
		seen.add(activity.isFinishing() ? "closed" : "open");
		return seen;
	}
}
