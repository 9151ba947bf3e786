// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.cipher.runtime;

public class CharDecoderState {
  public int index;
  public int rotation;
  public char sourceChar;

  public CharDecoderState() {
  }
}
