// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.strings.decoder;

public class CipherState {
  public int index;
  public char output;

  public CipherState() {
  }
}
