// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.guard.runtime;

public class XorState {
  public int counter;
  public int position;

  public XorState() {
  }

  public static char[] decode(long key, char[] source, int offset) {
    throw new IllegalStateException("hidden string");
  }
}
