// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.stringguard.runtime;

public class BlockCursor {
  public int index;
  public int offset;
  public int position;

  public BlockCursor() {
  }
}
