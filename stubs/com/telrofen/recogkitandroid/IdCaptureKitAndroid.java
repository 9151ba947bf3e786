// Stand-in for the on-device recognition kit (native ML engine, not rebuilt): its models cannot be loaded here.
package com.telrofen.recogkitandroid;

import android.graphics.Bitmap;
import android.graphics.Point;

public class IdCaptureKitAndroid {
  static final String UNAVAILABLE = "on-device recognition kit is not available";

  public IdCaptureKitAndroid(String modelPath) {
    throw new RecogKitInitException(UNAVAILABLE);
  }

  public void setNumThreads(int threads, int mode) {
  }

  public Result captureId(Bitmap bitmap, Boolean debug) {
    throw new RecogKitProcessException(UNAVAILABLE);
  }

  public static class Result {
    public float cls;
    public float blur;
    public float glare;
    public Point[] quad;
    public String side;
  }

  public static class BarcodeQuad {
    public Point[] quad;
  }
}
