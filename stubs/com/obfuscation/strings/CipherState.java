// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.obfuscation.strings;

public class CipherState {
  public int firstChar;
  public int firstColumn;
  public int firstRow;
  public int index;
  public int secondChar;
  public int secondColumn;
  public int secondRow;
  public char value;

  public CipherState() {
  }
}
