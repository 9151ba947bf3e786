// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.runtime.cipher;

public class LongCipherState {
  public char current;
  public int index;
  public int key;
  public int length;
  public int rotation;

  public LongCipherState() {
  }
}
