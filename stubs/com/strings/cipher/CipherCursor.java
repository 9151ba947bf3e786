// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.strings.cipher;

public class CipherCursor {
  public int position;

  public CipherCursor() {
  }
}
