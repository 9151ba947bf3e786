// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.guard.strings;

public class CipherState {
  public char currentChar;
  public int index;
  public int left;
  public int output;
  public int position;
  public int right;
  public int value;

  public CipherState() {
  }

  public static void permuteKeys(int[] keys) {
    throw new IllegalStateException("hidden string");
  }

  public static int roundFunction(int half) {
    throw new IllegalStateException("hidden string");
  }
}
