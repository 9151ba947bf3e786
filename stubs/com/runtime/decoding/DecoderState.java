// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.runtime.decoding;

public class DecoderState {
  public int count;
  public char current;
  public int index;
  public int previous;

  public DecoderState() {
  }
}
