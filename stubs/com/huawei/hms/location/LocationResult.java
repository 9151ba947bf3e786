// Stand-in for Huawei Mobile Services location (HMS Core, not served): no HMS location service here, so no fix is ever reported.
package com.huawei.hms.location;

import android.location.Location;
import java.util.ArrayList;
import java.util.List;

public class LocationResult {
  private final List<Location> locations = new ArrayList<>();

  public List<Location> getLocations() {
    return locations;
  }
}
