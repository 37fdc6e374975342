/*
 * Plain JUnit checks, run without Robolectric, of turning cents text into yuan text and of
 * building the order URL from scheme and path.
 */
package com.evrinix.duola.pay;

import static org.junit.Assert.assertEquals;

import com.evrinix.duola.pay.util.EnvironmentConf;
import com.evrinix.duola.pay.util.Utils;

import org.junit.Test;

public class UtilsTest {

	@Test
	public void centsToYuan() {
		assertEquals("12.34", Utils.centsToYuan("1234"));
	}

	@Test
	public void orderServerUrl() {
		assertEquals("https://mrj.sdkhost.example/zxsdk/getorder", EnvironmentConf.getWebServerUrl("https", "getorder"));
	}
}
