// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.protect.strings;

public class DecryptCursor {
  public int length;
  public int position;

  public DecryptCursor() {
  }
}
