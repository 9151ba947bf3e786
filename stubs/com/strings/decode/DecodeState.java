// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.strings.decode;

public class DecodeState {
  public int index;

  public DecodeState() {
  }
}
