// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.guard.strings;

public class DecoderState {
  public char current;
  public char first;
  public int firstColumn;
  public int firstRow;
  public int index;
  public int position;
  public char previous;
  public int rotation;
  public char second;
  public int secondColumn;
  public int secondRow;

  public DecoderState() {
  }
}
