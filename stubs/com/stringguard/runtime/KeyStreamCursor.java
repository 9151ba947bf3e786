// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.stringguard.runtime;

public class KeyStreamCursor {
  public int index;
  public int offset;
  public int position;

  public KeyStreamCursor() {
  }

  public static char[] expand(long key, char[] source, int offset) {
    throw new IllegalStateException("hidden string");
  }
}
