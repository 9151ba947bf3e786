// Stand-in for the on-device recognition kit (native ML engine, not rebuilt): its models cannot be loaded here.
package com.telrofen.recogkitandroid;

import android.graphics.Bitmap;

public class FacePadKitAndroid {
  static final String UNAVAILABLE = "on-device recognition kit is not available";

  public FacePadKitAndroid(String modelPath) {
    throw new RecogKitInitException(UNAVAILABLE);
  }

  public void setNumThreads(int threads, int mode) {
  }

  public float detectSpoof(Bitmap image, Bitmap crop, int mode) {
    throw new RecogKitProcessException(UNAVAILABLE);
  }
}
