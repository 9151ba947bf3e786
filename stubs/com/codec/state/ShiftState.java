// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.codec.state;

public class ShiftState {
  public char ch;
  public int index;
  public int shift;

  public ShiftState() {
  }
}
