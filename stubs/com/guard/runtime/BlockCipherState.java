// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.guard.runtime;

public class BlockCipherState {
  public int index;
  public int left;
  public int offset;
  public int position;
  public int right;

  public BlockCipherState() {
  }

  public static void flipKeys(int[] keys) {
    throw new IllegalStateException("hidden string");
  }

  public static int mix(int half) {
    throw new IllegalStateException("hidden string");
  }
}
