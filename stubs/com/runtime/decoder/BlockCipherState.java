// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.runtime.decoder;

public class BlockCipherState {
  public int index;
  public int offset;

  public BlockCipherState() {
  }
}
