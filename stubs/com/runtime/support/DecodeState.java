// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.runtime.support;

public class DecodeState {
  public int counter;
  public char current;
  public int position;
  public int previous;

  public DecodeState() {
  }
}
