// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.stringcodec.runtime;

public class DecoderState {
  public int count;
  public char current;
  public int position;
  public int previous;

  public DecoderState() {
  }
}
