// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.shield.core;

public class CipherState {
  public int count;
  public char current;
  public int index;
  public int position;
  public char previous;

  public CipherState() {
  }
}
