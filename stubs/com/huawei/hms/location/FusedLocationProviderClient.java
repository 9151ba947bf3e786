// Stand-in for Huawei Mobile Services location (HMS Core, not served): no HMS location service here, so no fix is ever reported.
package com.huawei.hms.location;

import android.location.Location;
import android.os.Looper;
import com.huawei.hmf.tasks.Task;

public class FusedLocationProviderClient {
  public Task<Location> getLastLocation() {
    return new Task<>();
  }

  public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
    return new Task<>();
  }

  public Task<Void> removeLocationUpdates(LocationCallback callback) {
    return new Task<>();
  }
}
