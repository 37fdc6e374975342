/*
 * Holds one lazily created instance and checks a key against a string. a(String, String) passes
 * only when i.a(str), i.b(key) and the inner a$1 check all succeed and the key's checksum
 * characters match.
 */
package com.tencent.map.b;

public final class a
{
  private static a instance = null;

  private a()
  {
  }

  // Length-weighted character sum, used by the inner checker class.
  static int access$1600(a outer, String str)
  {
    int length = str.length();
    int sum = 0;
    for (int index = 0; index < length; index++)
      sum = i.a(str.charAt(index)) + sum;
    // Binary + binds tighter than ^, so this is (length * 129) ^ sum; for length 2 it is 258 ^
    // sum.
    return (length << 7) + length ^ sum;
  }

  public static synchronized a a()
  {
    if (instance == null)
      instance = new a();
    return instance;
  }

  public final boolean a(String str, String key)
  {
    boolean flag = false;
    // Short-circuit: the checksum loop runs only when all three checks pass.
    if (i.a(str) && i.b(key) && new a$1(this, (byte)0).a(str, key))
    {
      // Table-driven checksum over the first 27 characters; characters 27 and 28 must encode it.
      int checksum = 0;
      for (int index = 0; index < 27; index++)
        checksum = i.b[(checksum ^ i.a(key.charAt(index))) & 0xFF] ^ checksum >> 8 & 0xFF;
      boolean matches;
      // Only the low 5 bits index i.a; checksum 677 selects positions 5 and 21.
      if (key.charAt(27) != i.a.charAt(0x1F & checksum))
        matches = false;
      else if (key.charAt(28) != i.a.charAt(0x1F & checksum >> 5))
        matches = false;
      else
        matches = true;
      if (matches)
        flag = true;
    }
    return flag;
  }
}
