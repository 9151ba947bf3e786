// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.runtime.support;

public class Counter {
  public int value;

  public Counter() {
  }
}
