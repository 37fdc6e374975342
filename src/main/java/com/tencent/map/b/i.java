/*
 * Holds what a's key check reads: a fixed alphabet, a table filled once when the class loads, and
 * two tests that screen the string and the key before any sum is compared.
 */
package com.tencent.map.b;

/**
 * The tables and character rules of the key check in a.
 */
final class i
{
  // The 32 characters that keys are written in; a character's position is its value in a key.
  static final String a = "0123456789ABCDEFGHJKMNPQRSTVWXYZ";

  // Table of the reflected CRC-16 with polynomial 0xA001, one entry for each low byte.
  static final int[] b = new int[256];

  static
  {
    for (int n = 0; n < 256; n++)
    {
      int crc = n;
      for (int bit = 0; bit < 8; bit++)
        crc = (crc & 1) != 0 ? crc >>> 1 ^ 0xA001 : crc >>> 1;
      b[n] = crc;
    }
  }

  // A character's value in the sums: its character code.
  static int a(char c)
  {
    return c;
  }

  // The checked string is usable when it is neither null nor empty.
  static boolean a(String str)
  {
    return str != null && str.length() > 0;
  }

  // A key is well formed when it has at least 29 characters, all from the alphabet.
  static boolean b(String key)
  {
    // Only a lower bound on length: longer keys pass as long as every character is in the
    // alphabet, which lacks I, L, O, U and all lowercase letters.
    if (key == null || key.length() < 29)
      return false;
    for (int index = 0; index < key.length(); index++)
      if (a.indexOf(key.charAt(index)) < 0)
        return false;
    return true;
  }
}
