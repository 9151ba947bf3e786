// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.guard.runtime;

public class DecoderCursor {
  public int index;

  public DecoderCursor() {
  }
}
