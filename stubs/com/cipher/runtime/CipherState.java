// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.cipher.runtime;

public class CipherState {
  public int current;
  public int index;
  public int left;
  public char output;
  public int position;
  public int right;

  public CipherState() {
  }

  public static int roundFunction(int half) {
    throw new IllegalStateException("hidden string");
  }

  public static void swapKeys(int[] keys) {
    throw new IllegalStateException("hidden string");
  }
}
