// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.strings.decoder;

public class BlockCipherState {
  public int left;
  public int position;
  public int right;

  public BlockCipherState() {
  }

  public static void reverseKeys(int[] keys) {
    throw new IllegalStateException("hidden string");
  }

  public static int roundFunction(int half) {
    throw new IllegalStateException("hidden string");
  }
}
