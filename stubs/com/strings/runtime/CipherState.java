// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.strings.runtime;

public class CipherState {
  public char currentChar;
  public int index;
  public int rotation;

  public CipherState() {
  }
}
