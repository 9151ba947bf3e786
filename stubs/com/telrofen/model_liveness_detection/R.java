// Stand-in for the resource class of the on-device model package model_liveness_detection (ML model, not rebuilt): no model file ships, so the id names no resource.
package com.telrofen.model_liveness_detection;

public final class R {
  public static final class raw {
    public static final int pad_model_fused_070521_optimized = 0;
  }
}
