// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.support.crypto;

public class CipherState {
  public int index;
  public int left;
  public int right;

  public CipherState() {
  }

  public static void reorderKeys(int[] keys) {
    throw new IllegalStateException("hidden string");
  }

  public static int roundFunction(int half) {
    throw new IllegalStateException("hidden string");
  }
}
