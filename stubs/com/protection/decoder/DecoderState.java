// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.protection.decoder;

public class DecoderState {
  public int current;
  public int index;

  public DecoderState() {
  }
}
