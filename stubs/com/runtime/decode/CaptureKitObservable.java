// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.runtime.decode;

public class CaptureKitObservable {
  public int offset;
  public int position;

  public CaptureKitObservable() {
  }

  public static char[] decode(long key, char[] source, int offset) {
    throw new IllegalStateException("hidden string");
  }
}
