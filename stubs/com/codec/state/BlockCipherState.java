// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.codec.state;

public class BlockCipherState {
  public int count;
  public int index;
  public int position;

  public BlockCipherState() {
  }

  public static int mix(int half) {
    throw new IllegalStateException("hidden string");
  }

  public static void reorderKeys(int[] keys) {
    throw new IllegalStateException("hidden string");
  }
}
