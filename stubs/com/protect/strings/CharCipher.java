// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.protect.strings;

public class CharCipher {
  public int index;
  public int position;

  public CharCipher() {
  }

  public static char[] prepare(long key, char[] source, int offset) {
    throw new IllegalStateException("hidden string");
  }
}
