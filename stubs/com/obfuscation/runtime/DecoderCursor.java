// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.obfuscation.runtime;

public class DecoderCursor {
  public int position;

  public DecoderCursor() {
  }
}
