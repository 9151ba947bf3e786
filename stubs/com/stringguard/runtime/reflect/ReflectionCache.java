// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package com.stringguard.runtime.reflect;

import java.util.HashMap;
import java.util.Map;

public class ReflectionCache {
  public static final Map<Integer, Object> methodCache = new HashMap<>();
  public static final Map<Integer, Object> methods = new HashMap<>();

  public static Class<?> loadClass(int index, int length, char key) {
    throw new IllegalStateException("hidden class");
  }
}
