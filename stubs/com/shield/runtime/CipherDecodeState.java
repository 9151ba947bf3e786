// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.shield.runtime;

public class CipherDecodeState {
  public char current;
  public int index;
  public int key;

  public CipherDecodeState() {
  }
}
