// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.cipher.runtime;

public class KeyStreamState {
  public int offset;
  public int position;

  public KeyStreamState() {
  }

  public static char[] expand(long key, char[] source, int offset) {
    throw new IllegalStateException("hidden string");
  }
}
