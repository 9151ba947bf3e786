// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.guard.cipher;

public class LongCipherState {
  public int first;
  public int firstColumn;
  public int firstRow;
  public int index;
  public int key;
  public int output;
  public int position;
  public int second;
  public int secondColumn;
  public int secondRow;

  public LongCipherState() {
  }
}
