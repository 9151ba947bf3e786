// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.obfuscation.cipher;

public class CipherState {
  public char first;
  public int firstColumn;
  public int firstRow;
  public int index;
  public char second;
  public int secondColumn;
  public int secondRow;

  public CipherState() {
  }
}
