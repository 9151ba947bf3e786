// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.runtime.strings;

public class DecodeState {
  public int counter;
  public char current;
  public int index;
  public int key;
  public int length;
  public int position;
  public char previous;
  public int rotation;

  public DecodeState() {
  }
}
