// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.protect.strings.lookup;

import java.util.HashMap;
import java.util.Map;

public class Lookup {
  public static final Map<Integer, Object> reflectionCache = new HashMap<>();

  public static Class<?> classOf(int index, int length, char key) {
    throw new IllegalStateException("hidden class");
  }
}
