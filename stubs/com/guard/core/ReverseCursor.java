// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.guard.core;

public class ReverseCursor {
  public int current;
  public int length;
  public int offset;
  public int position;
  public int shift;

  public ReverseCursor() {
  }
}
