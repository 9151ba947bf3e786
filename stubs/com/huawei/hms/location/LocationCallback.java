// Stand-in for Huawei Mobile Services location (HMS Core, not served): no HMS location service here, so no fix is ever reported.
package com.huawei.hms.location;

public abstract class LocationCallback {
  public void onLocationResult(LocationResult result) {
  }

  public void onLocationAvailability(LocationAvailability availability) {
  }
}
