// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.protection.strings;

public class FeistelState {
  public int first;
  public int firstColumn;
  public int firstRow;
  public int length;
  public int position;
  public int second;
  public int secondColumn;
  public int secondRow;

  public FeistelState() {
  }
}
