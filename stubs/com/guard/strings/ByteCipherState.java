// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.guard.strings;

public class ByteCipherState {
  public int count;
  public char current;
  public int position;
  public char previous;

  public ByteCipherState() {
  }
}
