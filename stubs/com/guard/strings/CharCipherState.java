// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.guard.strings;

public class CharCipherState {
  public char current;
  public int index;
  public int left;
  public int right;
  public int rotation;
  public char value;

  public CharCipherState() {
  }
}
