// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.strings.decoder;

public class DigraphState {
  public int firstChar;
  public int firstColumn;
  public int firstRow;
  public int position;
  public int secondChar;
  public int secondColumn;
  public int secondRow;

  public DigraphState() {
  }
}
