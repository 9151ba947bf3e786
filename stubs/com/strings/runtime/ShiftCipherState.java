// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.strings.runtime;

public class ShiftCipherState {
  public char current;
  public int index;
  public int rotation;

  public ShiftCipherState() {
  }
}
