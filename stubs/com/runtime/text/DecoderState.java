// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.runtime.text;

public class DecoderState {
  public char current;
  public int index;
  public int position;
  public int previous;

  public DecoderState() {
  }
}
