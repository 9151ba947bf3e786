// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.guard.strings;

public class BlockDecodeState {
  public int current;
  public int first;
  public int firstColumn;
  public int firstRow;
  public int index;
  public int left;
  public int offset;
  public int right;
  public int rotation;
  public int second;
  public int secondColumn;
  public int secondRow;

  public BlockDecodeState() {
  }

  public static void reverseKeys(int[] keys) {
    throw new IllegalStateException("hidden string");
  }

  public static int roundFunction(int half) {
    throw new IllegalStateException("hidden string");
  }
}
