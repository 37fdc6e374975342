/*
 * Each assertion breaks one step of a's check: the string, the length, the alphabet, the lead
 * value and the rest of the key.
 */
package com.tencent.map.b;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

/**
 * The key check refuses; no key that passes is made here.
 */
public class KeyCheckTest {
	private static final String STR = "com.evrinix.duola.pay";
	private static final String BODY = "0123456789ABCDEFGHJKMNPQ0";

	// The key's first four characters written for the sum of str.
	private static String lead(String str) {
		int value = a.access$1600(a.a(), str);
		StringBuilder lead = new StringBuilder();
		for (int index = 0; index < 4; index++, value >>= 5)
			lead.insert(0, i.a.charAt(value & 0x1F));
		return lead.toString();
	}

	@Test
	public void refusesMalformedOrWrongKeys() {
		String key = lead(STR) + BODY;
		assertFalse(a.a().a("", key));
		// 28 characters, one under the minimum.
		assertFalse(a.a().a(STR, key.substring(0, 28)));
		assertFalse(a.a().a(STR, key.substring(0, 20) + "I" + key.substring(21)));
		assertFalse(a.a().a(STR, "0000" + BODY));
		// The lead is right here, so this case fails only on the changed tail.
		assertFalse(a.a().a(STR, lead(STR) + BODY.substring(0, 23) + "00"));
	}
}
