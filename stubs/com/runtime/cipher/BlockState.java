// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.runtime.cipher;

public class BlockState {
  public int blockIndex;
  public int left;
  public int right;

  public BlockState() {
  }

  public static void reorderKeys(int[] keys) {
    throw new IllegalStateException("hidden string");
  }

  public static int roundFunction(int half) {
    throw new IllegalStateException("hidden string");
  }
}
