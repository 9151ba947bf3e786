// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.runtime.cipher;

public class CharCipherState {
  public char current;
  public int index;
  public int key;
  public int left;
  public int length;
  public int position;
  public int right;
  public int rotation;

  public CharCipherState() {
  }
}
