// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.guard.runtime;

public class CipherState {
  public int index;
  public int offset;
  public char outputChar;
  public int position;
  public int seed;
  public char value;

  public CipherState() {
  }

  public static char[] prepare(long key, char[] source, int offset) {
    throw new IllegalStateException("hidden string");
  }
}
