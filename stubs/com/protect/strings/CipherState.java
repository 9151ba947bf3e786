// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.protect.strings;

public class CipherState {
  public int count;
  public char current;
  public char first;
  public int firstColumn;
  public int firstRow;
  public int index;
  public int position;
  public char previous;
  public char second;
  public int secondColumn;
  public int secondRow;

  public CipherState() {
  }
}
