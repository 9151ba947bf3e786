// Stand-in for a hidden string-decoder helper: its decoding and the classes it loads are not in the project.
package reflection;

import java.util.HashMap;
import java.util.Map;

public class ClassResolver {
  public static final Map<Integer, Object> methodCache = new HashMap<>();

  public static Object loadClass(char key, int length, int offset) {
    throw new IllegalStateException("hidden class");
  }
}
