// Stand-in for Huawei Mobile Services location (HMS Core, not served): no HMS location service here, so no fix is ever reported.
package com.huawei.hms.location;

public class LocationRequest {
  public static final int PRIORITY_HIGH_ACCURACY = 100;

  private int priority;
  private long interval;

  public static LocationRequest create() {
    return new LocationRequest();
  }

  public int getPriority() {
    return priority;
  }

  public void setPriority(int priority) {
    this.priority = priority;
  }

  public long getInterval() {
    return interval;
  }

  public void setInterval(long interval) {
    this.interval = interval;
  }
}
