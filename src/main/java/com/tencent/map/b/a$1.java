/*
 * Compares a four-digit base-32 value read from the key with a's sum for the string; the
 * constructor ignores its byte argument, and a key under four characters throws.
 */
package com.tencent.map.b;

/**
 * The inner checker of a: the key's first four characters, read as a number in the alphabet of i,
 * must equal the length-weighted sum of the checked string.
 */
final class a$1
{
  private final a outer;

  a$1(a outer, byte unused)
  {
    this.outer = outer;
  }

  final boolean a(String str, String key)
  {
    int value = 0;
    for (int index = 0; index < 4; index++)
      value = value * 32 + i.a.indexOf(key.charAt(index));
    return value == a.access$1600(outer, str);
  }
}
