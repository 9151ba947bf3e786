// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.guard.cipher;

public class BlockState {
  public int index;
  public int left;
  public int right;

  public BlockState() {
  }

  public static int mix(int half) {
    throw new IllegalStateException("hidden string");
  }

  public static void reverseKeys(int[] keys) {
    throw new IllegalStateException("hidden string");
  }
}
