// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.runtime.strings;

public class CipherState {
  public int colOffset;
  public int columnIndex;
  public int dimension;
  public int first;
  public int firstChar;
  public int firstColumn;
  public int firstRow;
  public int index;
  public int offset;
  public int position;
  public int rowIndex;
  public int second;
  public int secondChar;
  public int secondColumn;
  public int secondRow;
  public int value;

  public CipherState() {
  }
}
