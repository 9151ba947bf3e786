// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.protect.strings;

public class PairCipherState {
  public int index;
  public int length;

  public PairCipherState() {
  }
}
