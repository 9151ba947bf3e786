// Stand-in for the resource class of the on-device model package model_face_recognition (ML model, not rebuilt): no model file ships, so the id names no resource.
package com.telrofen.model_face_recognition;

public final class R {
  public static final class raw {
    public static final int incode_resnet15_elu_v2 = 0;
  }
}
