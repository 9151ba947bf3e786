// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.protect.decode;

public class CharDecoder {
  public int index;
  public int offset;

  public CharDecoder() {
  }

  public static char[] decode(long key, char[] source, int offset) {
    throw new IllegalStateException("hidden string");
  }
}
