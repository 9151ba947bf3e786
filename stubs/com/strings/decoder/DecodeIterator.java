// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.strings.decoder;

public class DecodeIterator {
  public int current;
  public int position;
  public int shift;

  public DecodeIterator() {
  }
}
