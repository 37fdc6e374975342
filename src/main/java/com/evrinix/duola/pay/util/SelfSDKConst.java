/*
 * Request-type ids 1, 2 and 3 and an app id string, shared across the SDK.
 */
package com.evrinix.duola.pay.util;

public class SelfSDKConst {

	public static final int RQF_TIPS = 3;

	//微信应用ID
    public static final String WZ_APP_ID = "YOUR_WECHAT_APP_ID";

    public static final int RQF_LOGIN = 2;

    public static final int RQF_PAY = 1;
}
