// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.guard.strings;

public class LongCipherState {
  public int count;
  public int current;
  public int index;
  public int offset;
  public long position;
  public char previous;

  public LongCipherState() {
  }
}
