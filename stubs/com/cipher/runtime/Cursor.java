// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.cipher.runtime;

public class Cursor {
  public int index;
  public char value;

  public Cursor() {
  }
}
