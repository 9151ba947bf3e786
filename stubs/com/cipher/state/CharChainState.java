// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.cipher.state;

public class CharChainState {
  public int count;
  public char current;
  public int index;
  public int position;
  public char previous;
  public int rotation;
  public char source;

  public CharChainState() {
  }
}
