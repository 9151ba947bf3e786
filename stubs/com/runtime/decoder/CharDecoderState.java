// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.runtime.decoder;

public class CharDecoderState {
  public int index;
  public int offset;

  public CharDecoderState() {
  }

  public static char[] decode(long key, char[] source, int offset) {
    throw new IllegalStateException("hidden string");
  }
}
