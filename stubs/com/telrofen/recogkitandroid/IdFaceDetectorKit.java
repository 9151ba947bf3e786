// Stand-in for the on-device recognition kit (native ML engine, not rebuilt): its models cannot be loaded here.
package com.telrofen.recogkitandroid;

import android.graphics.Bitmap;
import java.util.ArrayList;

public class IdFaceDetectorKit {
  static final String UNAVAILABLE = "on-device recognition kit is not available";

  public IdFaceDetectorKit(String modelPath) {
    throw new RecogKitInitException(UNAVAILABLE);
  }

  public void setNumThreads(int threads, int mode) {
  }

  public ArrayList<Face> detect(Bitmap bitmap, float threshold) {
    throw new RecogKitProcessException(UNAVAILABLE);
  }
}
