// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.guard.runtime;

public class XorDecodeState {
  public int index;
  public int length;
  public int position;

  public XorDecodeState() {
  }

  public static char[] prepare(long key, char[] source, int offset) {
    throw new IllegalStateException("hidden string");
  }
}
