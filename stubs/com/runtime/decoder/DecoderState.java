// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.runtime.decoder;

public class DecoderState {
  public int index;

  public DecoderState() {
  }
}
