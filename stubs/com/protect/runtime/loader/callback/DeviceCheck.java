// Stand-in for the callback type of the hidden protection runtime (a string-decoder helper package): its checker class is loaded at run time and is not in the project.
package com.protect.runtime.loader.callback;

public final class DeviceCheck {
  private DeviceCheck() {
  }

  public interface ResultListener {
    void onResult(int result, int expected);
  }
}
