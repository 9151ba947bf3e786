// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.codec.support;

public class CharCursor {
  public int current;
  public int index;
  public int offset;
  public int position;

  public CharCursor() {
  }

  public static char[] prepare(long key, char[] source, int offset) {
    throw new IllegalStateException("hidden string");
  }
}
