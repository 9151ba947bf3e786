// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.guard.decode;

public class AssistContent {
  public int index;

  public AssistContent() {
  }
}
