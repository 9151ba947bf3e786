// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.runtime.cipher;

public class BlockCipherState {
  public int current;
  public int index;
  public int left;
  public int position;
  public int right;
  public int rotation;

  public BlockCipherState() {
  }

  public static int mix(int half) {
    throw new IllegalStateException("hidden string");
  }

  public static void toggleKeys(int[] keys) {
    throw new IllegalStateException("hidden string");
  }
}
