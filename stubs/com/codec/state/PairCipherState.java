// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.codec.state;

public class PairCipherState {
  public int cause;
  public int firstColumn;
  public int firstRow;
  public int position;
  public int previous;
  public int secondColumn;
  public int secondRow;
  public int value;

  public PairCipherState() {
  }
}
