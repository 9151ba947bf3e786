// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.shield.core;

public class IndexState {
  public int carry;
  public int index;
  public int length;
  public int position;

  public IndexState() {
  }
}
