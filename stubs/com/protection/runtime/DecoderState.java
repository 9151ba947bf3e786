// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.protection.runtime;

public class DecoderState {
  public int counter;
  public char currentChar;
  public int index;
  public char previousChar;

  public DecoderState() {
  }
}
