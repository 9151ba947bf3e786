// Stand-in for the on-device recognition kit (native ML engine, not rebuilt): its models cannot be loaded here.
package com.telrofen.recogkitandroid;

import android.graphics.Bitmap;

/**
 * Unlike the real kit, this constructor always throws RecogKitInitException, so no instance exists
 * to reach the other methods.
 */
public class RecogKitAndroid {
  static final String UNAVAILABLE = "on-device recognition kit is not available";

  public RecogKitAndroid(String modelPath, boolean quantized) {
    throw new RecogKitInitException(UNAVAILABLE);
  }

  public void setNumThreads(int threads, int mode) {
  }

  public void createTemplateSet(String name, int capacity) {
    throw new RecogKitProcessException(UNAVAILABLE);
  }

  public void clear(String name) {
    throw new RecogKitProcessException(UNAVAILABLE);
  }

  public FaceAttributes detectFaceAttributes(Bitmap bitmap) {
    throw new RecogKitProcessException(UNAVAILABLE);
  }

  public String computeTemplate(Bitmap bitmap, Face face) {
    throw new RecogKitProcessException(UNAVAILABLE);
  }

  public void addTemplate(String setName, String label, String template) {
    throw new RecogKitProcessException(UNAVAILABLE);
  }

  public android.util.Pair<String, Float> predict(String setName, String template) {
    throw new RecogKitProcessException(UNAVAILABLE);
  }
}
