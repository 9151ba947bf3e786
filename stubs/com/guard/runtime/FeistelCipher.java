// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.guard.runtime;

public class FeistelCipher {
  public int count;
  public char current;
  public int index;
  public int key;
  public int left;
  public int offset;
  public int position;
  public int previous;
  public int right;
  public int shift;

  public FeistelCipher() {
  }

  public static int roundFunction(int half) {
    throw new IllegalStateException("hidden string");
  }

  public static void shuffleKeys(int[] keys) {
    throw new IllegalStateException("hidden string");
  }
}
