// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.codec.support;

public class StreamCursor {
  public char current;
  public int index;
  public int offset;
  public int position;

  public StreamCursor() {
  }
}
