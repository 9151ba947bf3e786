// Stand-in for the resource class of the on-device model package model_id_face_detection (ML model, not rebuilt): no model file ships, so the id names no resource.
package com.telrofen.model_id_face_detection;

public final class R {
  public static final class raw {
    public static final int scrfd_face_det_id = 0;
  }
}
