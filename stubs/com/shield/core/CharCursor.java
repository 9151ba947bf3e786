// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.shield.core;

public class CharCursor {
  public int index;
  public int length;

  public CharCursor() {
  }
}
