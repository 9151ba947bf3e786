// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.shield.runtime;

public class DecodeState {
  public int index;
  public int length;

  public DecodeState() {
  }
}
