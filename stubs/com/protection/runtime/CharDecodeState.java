// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.protection.runtime;

public class CharDecodeState {
  public int index;
  public int length;

  public CharDecodeState() {
  }
}
