// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.cipher.runtime;

public class FeistelState {
  public int blockIndex;
  public int index;
  public int left;
  public int length;
  public int right;

  public FeistelState() {
  }

  public static int roundFunction(int half) {
    throw new IllegalStateException("hidden string");
  }

  public static void transformKeys(int[] keys) {
    throw new IllegalStateException("hidden string");
  }
}
