// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.obfuscation.runtime;

public class DecodeState {
  public int count;
  public char current;
  public int index;
  public int limit;
  public int position;
  public char previous;

  public DecodeState() {
  }
}
