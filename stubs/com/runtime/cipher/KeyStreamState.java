// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.runtime.cipher;

public class KeyStreamState {
  public int charIndex;
  public int firstChar;
  public int firstColumn;
  public int firstRow;
  public int index;
  public int offset;
  public int secondChar;
  public int secondColumn;
  public int secondRow;

  public KeyStreamState() {
  }

  public static char[] prepare(long key, char[] source, int offset) {
    throw new IllegalStateException("hidden string");
  }
}
