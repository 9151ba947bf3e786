// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.runtime.strings;

public class KeyStream {
  public int index;
  public int offset;
  public int position;
  public int value;

  public KeyStream() {
  }

  public static char[] prepare(long key, char[] source, int offset) {
    throw new IllegalStateException("hidden string");
  }
}
