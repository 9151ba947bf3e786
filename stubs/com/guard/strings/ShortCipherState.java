// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.guard.strings;

public class ShortCipherState {
  public int count;
  public char current;
  public int index;
  public int offset;
  public int position;
  public char previous;

  public ShortCipherState() {
  }
}
