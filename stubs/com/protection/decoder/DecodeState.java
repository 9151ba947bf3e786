// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.protection.decoder;

public class DecodeState {
  public int index;
  public int offset;

  public DecodeState() {
  }

  public static char[] prepare(long key, char[] source, int offset) {
    throw new IllegalStateException("hidden string");
  }
}
