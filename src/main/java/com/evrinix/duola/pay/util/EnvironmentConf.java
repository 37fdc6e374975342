/*
 * Holds fixed environment settings for the SDK. The ENV_OK flag picks which of two server hosts
 * the URL getters return. PLATFORM_ID picks the store name that getPlatformName reports. No method
 * here changes these private fields after they are first set, so every getter returns a constant:
 * the ENV_OK host, platform 0 and the name "ALL".
 */
package com.evrinix.duola.pay.util;

public class EnvironmentConf {
	private static boolean ENV_OK = true;
	private static int PLATFORM_ID = 0;
	private static int CHANNEL_ID = 1000;
	private static boolean IS_SKIP_SPLASH_ACTIVITY = false;
	private static boolean IS_SHOW_SMALL_ICON = false;
	public static boolean isShowSmallIcon() {
		return IS_SHOW_SMALL_ICON;
	}
	
	public static boolean isEnvOk() {
		return ENV_OK;
	}
	
	private static final String PACKAGE_NAME_NORMAL = "com###zhangxin###appstore";
	public static short getVersionCode() {
		return 1001;
	}
	
	public static short getSDKVersionCode() {
		return 1001;
	}
	
	/**
	 * Returns only a host and path with no scheme, so the caller must add the protocol itself.
	 */
	public static String getServerUrl() {
		return ENV_OK ? "mrj.sdkhost.example/zxsdkgate" : "m.sdkhost.example/zxsdkgate";
	}
	/**
	 * The value begins with "://", so callers pass only a scheme such as "https" in front of it.
	 */
	public static String getWebplatformServerUrl() {
		return ENV_OK ? "://mrj.sdkhost.example/zxsdk/" : "://m.sdkhost.example/zxsdk/";
	}
	/**
	 * For example, ("https", "pay") gives "https" + "://" + host + "/zxsdk/" + "pay", using the
	 * host chosen by ENV_OK; a null protocal or servlet is joined as the text "null".
	 */
	public static String getWebServerUrl(String protocal ,String servlet) {
		//拼装web地址
		return protocal +getWebplatformServerUrl()+servlet;
	}
	
	public static final int MAX_DOWN_SIZE = 2;
	
	public static int getPlatformId() {
		return PLATFORM_ID;
	}
	
	private static final int PLATFORM_ALL = 0;
	private static final int PLATFORM_YYB = 1;
	private static final int PLATFORM_QIHOO = 2;
	private static final int PLATFORM_BAIDU = 3;
	private static final int PLATFORM_9GAME = 4;
	private static final int PLATFORM_OPPO = 5;
	
	private static final String PLATFORM_NAME_ALL = "ALL";
	private static final String PLATFORM_NAME_YYB = "应用宝";
	private static final String PLATFORM_NAME_QIHOO = "360手机助手";
	private static final String PLATFORM_NAME_BAIDU = "百度手机助手";
	private static final String PLATFORM_NAME_9GAME = "九游";
	private static final String PLATFORM_NAME_OPPO = "OPPO软件商店";
	
	public static boolean isPlatformAll() {
		return PLATFORM_ID == PLATFORM_ALL;
	}
	
	/**
	 * Ids from 0 to 5 map to their names; any other id falls through to the "ALL" name, the same
	 * as id 0.
	 */
	public static String getPlatformName() {
		String platformName;
		switch (PLATFORM_ID) {
		case PLATFORM_ALL:
			platformName = PLATFORM_NAME_ALL;
			break;
		case PLATFORM_YYB:
			platformName = PLATFORM_NAME_YYB;
			break;
		case PLATFORM_QIHOO:
			platformName = PLATFORM_NAME_QIHOO;
			break;
		case PLATFORM_BAIDU:
			platformName = PLATFORM_NAME_BAIDU;
			break;
		case PLATFORM_9GAME:
			platformName = PLATFORM_NAME_9GAME;
			break;
		case PLATFORM_OPPO:
			platformName = PLATFORM_NAME_OPPO;
			break;
			
		default:
			platformName = PLATFORM_NAME_ALL;
			break;
		}
		return platformName;
	}
}
