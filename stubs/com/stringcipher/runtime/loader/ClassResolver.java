// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.stringcipher.runtime.loader;

import java.util.HashMap;
import java.util.Map;

public class ClassResolver {
  public static final Map<Integer, Object> methodCache = new HashMap<>();

  public static Class<?> resolveClass(int index, int length, char key) {
    throw new IllegalStateException("hidden class");
  }
}
