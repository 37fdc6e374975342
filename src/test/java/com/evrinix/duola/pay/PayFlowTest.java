/*
 * Each test starts a fresh order server before it and stops it after, then drives a screen through
 * StartScreen and compares everything the user saw, joined into one line, with the screen's own
 * toast for that answer of the server.
 */
package com.evrinix.duola.pay;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpsServer;

import orderserver.OrderServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The pay and recharge screens against the stand-in order server, started as the host starts them.
 */
@RunWith(RobolectricTestRunner.class)
public class PayFlowTest {
	/**
	 * Ends with a comma so an Openid pair can follow directly, since StartScreen splits the pairs
	 * on commas.
	 */
	private static final String TOKEN = "Appid=1001,Token=t0k3n,";
	private HttpsServer server;

	@Before
	public void startServer() throws Exception {
		server = OrderServer.start();
	}

	@After
	public void stopServer() {
		// The null check covers the test that stops the server itself.
		if (server != null) {
			server.stop(0);
		}
	}

	private static String start(String screen, String payInfo) throws Exception {
		return String.join(" / ", StartScreen.start(screen, payInfo));
	}

	@Test
	public void payForGoodsReachesWeChat() throws Exception {
		assertEquals("toast: 微信支付失败！ / closed", start("PayMainActivity",
				"goodsName=Gems,goodsPrice=600,goodsExtra=x,goodsCpOrder=cp1," + TOKEN + "Openid=adult01,needPayAmount=600"));
	}

	@Test
	public void rechargeAnswers() throws Exception {
		assertEquals("toast: 微信支付失败！ / closed", start("MoneyActivity", TOKEN + "Openid=adult01,needPayAmount=600"));
		// Relies on the server's accounts giving each Openid an age in the matching band; the
		// amounts sit one above its limits of 5000 and 10000, so each case trips a different
		// refusal.
		assertEquals("toast: 未满18周岁，根据相关规定，不能提供付费服务 / closed",
				start("MoneyActivity", TOKEN + "Openid=child07,needPayAmount=100"));
		assertEquals("toast: 已满8周岁未满16周岁，根据相关规定，单次充值不得超过50元人民币，每月累计充值不得超过200元人民币 / closed",
				start("MoneyActivity", TOKEN + "Openid=teen12,needPayAmount=5001"));
		assertEquals("toast: 已满16周岁未满18周岁，根据相关规定，单次充值不得超过100元人民币，每月累计充值不得超过400元人民币 / closed",
				start("MoneyActivity", TOKEN + "Openid=teen17,needPayAmount=10001"));
		// An empty Token still reaches the bundle as an empty string, which the server refuses.
		assertEquals("toast: 获取订单失败 / closed", start("MoneyActivity", "Appid=1001,Token=,Openid=adult01,needPayAmount=600"));
	}

	/** Makes the server answer each order with this body. */
	private void answer(String body) {
		server.removeContext("/zxsdk/getorder");
		server.createContext("/zxsdk/getorder", exchange -> OrderServer.reply(exchange, body));
	}

	@Test
	public void unreadableOrMissingReplyFails() throws Exception {
		String[] screens = {"PayMainActivity", "MoneyActivity"};
		for (String screen : screens) {
			answer("{}");
			assertEquals("toast: 获取订单失败 / closed", start(screen, TOKEN + "Openid=adult01,needPayAmount=600"));
			// A ret of 0 with an empty orderinfo must fail just like a reply with no ret at all.
			answer("{\"ret\":\"0\",\"orderinfo\":\"{}\"}");
			assertEquals("toast: 获取订单失败 / closed", start(screen, TOKEN + "Openid=adult01,needPayAmount=600"));
		}
		// With the server gone the post itself fails; setting the field to null keeps the
		// after-step from stopping it twice.
		server.stop(0);
		server = null;
		for (String screen : screens) {
			assertEquals("toast: 获取订单失败 / closed", start(screen, TOKEN + "Openid=adult01,needPayAmount=600"));
		}
	}
}
