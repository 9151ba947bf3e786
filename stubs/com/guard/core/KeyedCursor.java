// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.guard.core;

public class KeyedCursor {
  public int current;
  public int length;
  public int offset;
  public int position;
  public int shift;

  public KeyedCursor() {
  }

  public static char[] prepare(long key, char[] source, int offset) {
    throw new IllegalStateException("hidden string");
  }
}
