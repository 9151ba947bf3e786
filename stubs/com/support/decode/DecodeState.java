// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.support.decode;

public class DecodeState {
  public int current;
  public int position;
  public int rotation;

  public DecodeState() {
  }
}
