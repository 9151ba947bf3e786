// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.decoder.runtime;

public class CipherState {
  public char current;
  public int index;
  public int position;

  public CipherState() {
  }
}
