/*
 * Shared int result codes that callers compare by value. As interface fields, they are all
 * implicitly public static final. General outcomes take -2 to 2. The other codes are grouped by
 * tens: 10s init, 20s register and SMS code, 30s login, 40s pay, 51 session, 60s code checks.
 */
package com.evrinix.duola.pay.util;

public interface ResultCode {
	/**
	 * 操作失败
	 */
	public int RET_FAILED=-1;
	/**
	 * 操作成功
	 */
	public int RET_SUCC=0;
	/**
	 * 取消操作或跳转
	 */
	public int RET_CANCEL=-2;
	/**
	 * 网络错误
	 */
	public int RESULTCODE_NET_ERROR = 1;

    /**
     * 成功
     */
	public int RESULTCODE_OK = 2;
	/**
	 * 初始化成功
	 */
	public int INIT_SUCCESS=10;
	/**
	 * 初始化失败
	 */
	public int INIT_FAIL=11;
	/**
	 * 未初始化
	 */
    public int INIT_NOT_INIT=12;
	/**
	 * 注册成功
	 */
	public int REGIST_SUCCESS=20;
	/**
	 * 注册账号错误
	 */
	public int REGIST_ACCOUNT_ERROR=21;
    /**
     * 短信验证码获取成功
     */
	public int PHONE_CODE_SUCCESS=22;
	
	/**
	 * 登录成功
	 */
	public int LOGIN_SUCCESS=30;
	/**
	 * 登录取消
	 */
	public int LOGIN_CANCEL=31;
	/**
	 * 登录失败
	 */
	public int LOGIN_FAIL=32;
	/**
	 * 注销成功
	 */
	public int LOGOUT_SUCCESS=33;
	/**
	 * 未登录
	 */
	public int LOGIN_NOT_LOGIN=34;
	/**
	 * 成功进行角色信息的上传
	 */
	public int CHANGER_SUCCESS=35;
	
	/**
	 * 充值成功
	 */
	public int PAY_SUCCESS=40;
	/**
	 * 取消充值
	 */
	public int PAY_CANCEL=41;
	/**
	 * 充值失败
	 */
	public int PAY_FAIL=42;

	public int SESSION_INVALID=51;
	
	/**
	 * Not in numeric order: 61 and 64 are the empty-input codes, and 62 and 63 are success and
	 * failure. Compare against these constants by name, not by range.
	 */
	public int CODE_FAIL=63;
	public int CODE_SUCCESS=62;
	public int CODE_NOT_EMPTY=61;
	public int PHONE_NOT_EMPTY=64;
	
}
