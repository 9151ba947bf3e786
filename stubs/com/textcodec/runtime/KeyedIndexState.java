// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.textcodec.runtime;

public class KeyedIndexState {
  public int index;
  public int key;

  public KeyedIndexState() {
  }
}
