// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.guard.strings;

public class BlockCipherState {
  public char current;
  public int index;
  public int left;
  public int right;
  public int rotation;

  public BlockCipherState() {
  }

  public static int mix(int half) {
    throw new IllegalStateException("hidden string");
  }

  public static void permuteKeys(int[] keys) {
    throw new IllegalStateException("hidden string");
  }
}
