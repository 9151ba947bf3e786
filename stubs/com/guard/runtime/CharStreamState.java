// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.guard.runtime;

public class CharStreamState {
  public int index;
  public int left;
  public int offset;
  public int position;
  public int right;

  public CharStreamState() {
  }

  public static char[] prepare(long key, char[] source, int offset) {
    throw new IllegalStateException("hidden string");
  }
}
