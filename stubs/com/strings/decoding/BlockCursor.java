// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.strings.decoding;

public class BlockCursor {
  public int current;
  public int index;
  public int shift;

  public BlockCursor() {
  }
}
