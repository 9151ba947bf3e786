// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.obfuscation.runtime;

public class PreviewView {
  public int count;
  public char currentChar;
  public int index;
  public char previousChar;

  public PreviewView() {
  }
}
