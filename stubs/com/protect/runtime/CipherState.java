// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.protect.runtime;

public class CipherState {
  public char current;
  public int index;
  public int left;
  public int right;
  public int shift;

  public CipherState() {
  }

  public static int mix(int half) {
    throw new IllegalStateException("hidden string");
  }

  public static void prepareKeys(int[] keys) {
    throw new IllegalStateException("hidden string");
  }
}
