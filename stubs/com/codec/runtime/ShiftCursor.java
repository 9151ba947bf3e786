// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.codec.runtime;

public class ShiftCursor {
  public int current;
  public int length;
  public int position;
  public int shift;

  public ShiftCursor() {
  }
}
