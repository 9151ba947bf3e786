// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.cipher.core;

public class CipherState {
  public int column;
  public char firstChar;
  public int index;
  public int otherColumn;
  public int otherRow;
  public int row;
  public char secondChar;

  public CipherState() {
  }
}
