/*
 * Stand-in for the SDK's order server (mrj.sdkhost.example), which can't be had here: it serves
 * POST /zxsdk/getorder over https on 127.0.0.1:443, checks the order against its accounts
 * (stubs/accounts.txt) and the age rules, and signs a WeChat Pay order with its settings
 * (stubs/orderserver.properties). It pays nothing: the order only goes to the WeChat SDK.
 */
package orderserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Loads settings and an openid-to-age table once in start, then serves each HTTPS request on a
 * shared handler that URL-decodes the orderinfo form field, Base64-decodes it to JSON and passes
 * it to order. Order rejects a missing token, an unknown openid, a type other than "3" or a
 * non-positive amount with ret "1", applies age limits, and otherwise returns random ids signed by
 * an uppercase-hex MD5; any exception along the way also yields ret "1".
 */
public class OrderServer {
	private final Properties settings = new Properties();
	private final Map<String, Integer> ages = new HashMap<String, Integer>();

	public static void main(String[] args) throws Exception {
		start();
		System.out.println("order server stand-in listening on https://127.0.0.1:443/zxsdk/getorder");
	}

	/** Starts the server; stop it with stop(0). */
	public static HttpsServer start() throws Exception {
		OrderServer orders = new OrderServer();
		try (InputStream in = new FileInputStream("stubs/orderserver.properties")) {
			orders.settings.load(in);
		}
		for (String line : Files.readAllLines(Paths.get("stubs/accounts.txt"))) {
			String[] account = line.trim().split("\\s+");
			if (account.length == 2) {
				orders.ages.put(account[0], Integer.valueOf(account[1]));
			}
		}
		char[] password = orders.settings.getProperty("keystore.password").toCharArray();
		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(orders.settings.getProperty("keystore"))) {
			keyStore.load(in, password);
		}
		KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keys.init(keyStore, password);
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(keys.getKeyManagers(), null, null);

		HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		server.createContext("/zxsdk/getorder", orders::handle);
		server.start();
		return server;
	}

	private void handle(HttpExchange exchange) throws java.io.IOException {
		String answer;
		try {
			String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			String orderinfo = null;
			for (String field : form.split("&")) {
				String[] pair = field.split("=", 2);
				if (pair.length == 2 && pair[0].equals("orderinfo")) {
					orderinfo = URLDecoder.decode(pair[1], "UTF-8");
				}
			}
			answer = order(JSON.parseObject(new String(Base64.getDecoder().decode(orderinfo), StandardCharsets.UTF_8)));
		} catch (Exception e) {
			answer = ret("1");
		}
		reply(exchange, answer);
	}

	/** Sends answer as the JSON body of a 200 reply. */
	public static void reply(HttpExchange exchange, String answer) throws java.io.IOException {
		byte[] body = answer.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	// A number that is no whole number of fen (the screens send "null" when the amount is missing)
	// throws, and handle answers ret "1".
	private String order(JSONObject order) throws Exception {
		String token = order.getString("token");
		Integer age = ages.get(order.getString("openid"));
		int amount = Integer.parseInt(order.getString("amount"));
		if (token == null || token.isEmpty() || age == null || !"3".equals(order.getString("type")) || amount <= 0) {
			return ret("1");
		}
		if (age < 8) {
			return ret("1009");
		}
		if (age < 16 && amount > 5000) {
			return ret("1010");
		}
		if (age < 18 && amount > 10000) {
			return ret("1011");
		}
		JSONObject pay = new JSONObject();
		pay.put("appid", settings.getProperty("appid"));
		pay.put("partnerid", settings.getProperty("partnerid"));
		pay.put("prepayid", "wx" + UUID.randomUUID().toString().replace("-", ""));
		pay.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
		pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
		pay.put("sign", md5("appid=" + pay.get("appid") + "&noncestr=" + pay.get("noncestr")
				+ "&package=Sign=WXPay&partnerid=" + pay.get("partnerid") + "&prepayid=" + pay.get("prepayid")
				+ "&timestamp=" + pay.get("timestamp") + "&key=" + settings.getProperty("key")));
		JSONObject answer = new JSONObject();
		answer.put("ret", "0");
		answer.put("orderinfo", pay.toJSONString());
		return answer.toJSONString();
	}

	private static String ret(String code) {
		return "{\"ret\":\"" + code + "\"}";
	}

	private static String md5(String text) throws Exception {
		byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
		return String.format("%032X", new BigInteger(1, digest));
	}
}
