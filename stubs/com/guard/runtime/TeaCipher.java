// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.guard.runtime;

public class TeaCipher {
  public int count;
  public char current;
  public int index;
  public int key;
  public int left;
  public int offset;
  public int position;
  public int previous;
  public int right;
  public int shift;

  public TeaCipher() {
  }
}
