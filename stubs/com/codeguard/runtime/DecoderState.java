// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.codeguard.runtime;

public class DecoderState {
  public char current;
  public int index;
  public int shift;

  public DecoderState() {
  }
}
