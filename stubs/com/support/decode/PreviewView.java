// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.support.decode;

public class PreviewView {
  public int count;
  public char current;
  public int index;
  public char previous;

  public PreviewView() {
  }
}
