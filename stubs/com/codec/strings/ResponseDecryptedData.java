// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.codec.strings;

public class ResponseDecryptedData {
  public int key;
  public int position;

  public ResponseDecryptedData() {
  }
}
