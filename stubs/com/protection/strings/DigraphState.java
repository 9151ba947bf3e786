// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.protection.strings;

public class DigraphState {
  public char first;
  public int firstColumn;
  public int firstRow;
  public int length;
  public int position;
  public char second;
  public int secondColumn;
  public int secondRow;

  public DigraphState() {
  }
}
