// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.guard.strings;

public class XorCipherState {
  public int count;
  public int current;
  public int index;
  public int offset;
  public long position;
  public char previous;

  public XorCipherState() {
  }

  public static char[] prepare(long key, char[] source, int offset) {
    throw new IllegalStateException("hidden string");
  }
}
