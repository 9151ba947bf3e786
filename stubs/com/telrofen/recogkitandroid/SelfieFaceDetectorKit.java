// Stand-in for the on-device recognition kit (native ML engine, not rebuilt): its models cannot be loaded here.
package com.telrofen.recogkitandroid;

public class SelfieFaceDetectorKit {
  static final String UNAVAILABLE = "on-device recognition kit is not available";

  public SelfieFaceDetectorKit(String modelPath) {
    throw new RecogKitInitException(UNAVAILABLE);
  }

  public void setNumThreads(int threads, int mode) {
  }

  public java.util.ArrayList<Face> detect(android.graphics.Bitmap bitmap, float threshold) {
    throw new RecogKitProcessException(UNAVAILABLE);
  }
}
