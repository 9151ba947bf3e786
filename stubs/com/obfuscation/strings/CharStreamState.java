// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.obfuscation.strings;

public class CharStreamState {
  public int firstChar;
  public int firstColumn;
  public int firstRow;
  public int index;
  public int offset;
  public int position;
  public int secondChar;
  public int secondColumn;
  public int secondRow;

  public CharStreamState() {
  }

  public static char[] unpack(long key, char[] source, int offset) {
    throw new IllegalStateException("hidden string");
  }
}
