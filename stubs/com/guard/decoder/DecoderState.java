// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.guard.decoder;

public class DecoderState {
  public char current;
  public int index;
  public int length;
  public int previous;
  public int sourceIndex;
  public int step;

  public DecoderState() {
  }
}
