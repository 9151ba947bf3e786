// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.runtime.cipher;

public class PairCipherState {
  public int charIndex;
  public char firstChar;
  public int firstColumn;
  public int firstRow;
  public int index;
  public int offset;
  public char secondChar;
  public int secondColumn;
  public int secondRow;

  public PairCipherState() {
  }
}
