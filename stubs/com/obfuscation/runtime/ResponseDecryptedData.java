// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.obfuscation.runtime;

public class ResponseDecryptedData {
  public int index;
  public int seed;

  public ResponseDecryptedData() {
  }
}
