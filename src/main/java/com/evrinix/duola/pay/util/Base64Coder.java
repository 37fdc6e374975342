/*
 * Holds a single stateless static helper; a null text throws NullPointerException from getBytes
 * before any encoding happens.
 */
package com.evrinix.duola.pay.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class Base64Coder {

	/**
	 * Standard Base64 of the text's UTF-8 bytes, on one line.
	 */
	public static String encodeString(String s) {
		return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
	}
}
