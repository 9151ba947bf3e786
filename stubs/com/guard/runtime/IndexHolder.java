// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.guard.runtime;

public class IndexHolder {
  public int index;
  public int position;

  public IndexHolder() {
  }
}
