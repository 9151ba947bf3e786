// Stand-in for Restring (dev.b3nedikt.restring, not served): holds the locale the SDK sets; it replaces no strings.
package dev.b3nedikt.restring;

import java.util.Locale;

public final class Restring {
  public static final Restring INSTANCE = new Restring();
  public static Locale locale = Locale.getDefault();

  private Restring() {
  }
}
