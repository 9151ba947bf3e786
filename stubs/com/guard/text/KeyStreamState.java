// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.guard.text;

public class KeyStreamState {
  public char currentKey;
  public int position;

  public KeyStreamState() {
  }
}
