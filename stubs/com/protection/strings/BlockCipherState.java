// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.protection.strings;

public class BlockCipherState {
  public int index;
  public int left;
  public int right;

  public BlockCipherState() {
  }

  public static int mixHalf(int half) {
    throw new IllegalStateException("hidden string");
  }

  public static void prepareKeys(int[] keys) {
    throw new IllegalStateException("hidden string");
  }
}
