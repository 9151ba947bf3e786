// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.protection.strings;

public class ResponseDecryptedData {
  public int index;
  public int key;

  public ResponseDecryptedData() {
  }
}
