/*
 * A plain holder for five text fields of an order, each read and written through its own getter
 * and setter with no checks or conversion.
 */
package com.evrinix.duola.bean;

/**
 * The order that the pay screens send to the server, written as JSON from its getters.
 */
public class TOrderInfo {
	/**
	 * Every field starts null and stays null until its setter is called; numbers such as the
	 * amount are kept as text.
	 */
	private String appid;
	private String openid;
	private String token;
	private String amount;
	private String type;

	public String getAppid() {
		return appid;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public String getOpenid() {
		return openid;
	}

	public void setOpenid(String openid) {
		this.openid = openid;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
