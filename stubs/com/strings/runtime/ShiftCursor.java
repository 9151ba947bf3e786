// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.strings.runtime;

public class ShiftCursor {
  public int index;
  public int shift;
  public int value;

  public ShiftCursor() {
  }
}
