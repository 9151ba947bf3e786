// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.cipher.runtime;

public class IndexState {
  public int blockIndex;
  public int index;
  public int left;
  public int length;
  public int right;

  public IndexState() {
  }
}
