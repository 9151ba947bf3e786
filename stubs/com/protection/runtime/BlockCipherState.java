// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.protection.runtime;

public class BlockCipherState {
  public int first;
  public int firstColumn;
  public int firstRow;
  public int index;
  public int left;
  public int offset;
  public int position;
  public int right;
  public int second;
  public int secondColumn;
  public int secondRow;

  public BlockCipherState() {
  }

  public static void prepareKeys(int[] keys) {
    throw new IllegalStateException("hidden string");
  }

  public static int roundFunction(int half) {
    throw new IllegalStateException("hidden string");
  }

  public static int transformHalf(int half) {
    throw new IllegalStateException("hidden string");
  }

  public static void transformKey(int[] keys) {
    throw new IllegalStateException("hidden string");
  }
}
