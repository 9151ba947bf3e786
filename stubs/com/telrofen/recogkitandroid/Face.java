// Stand-in for the on-device recognition kit (native ML engine, not rebuilt): its models cannot be loaded here.
package com.telrofen.recogkitandroid;

public class Face {
  public Rect rect = new Rect();
  public float yaw;
  public float roll;
  public android.graphics.PointF leftEye;
  public android.graphics.PointF rightEye;
  public android.graphics.PointF leftMouth;
  public android.graphics.PointF rightMouth;

  public static class Rect {
    public float x;
    public float y;
    public float width;
    public float height;
  }
}
