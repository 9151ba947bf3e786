// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.decoder.runtime;

public class DecoderState {
  public int firstChar;
  public int firstColumn;
  public int firstRow;
  public int index;
  public int key;
  public int secondChar;
  public int secondColumn;
  public int secondRow;

  public DecoderState() {
  }
}
