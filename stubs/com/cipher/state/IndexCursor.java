// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.cipher.state;

public class IndexCursor {
  public int index;
  public int length;

  public IndexCursor() {
  }
}
