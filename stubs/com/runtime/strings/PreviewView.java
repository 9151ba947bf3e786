// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.runtime.strings;

public class PreviewView {
  public int count;
  public char current;
  public int position;
  public char previous;

  public PreviewView() {
  }
}
