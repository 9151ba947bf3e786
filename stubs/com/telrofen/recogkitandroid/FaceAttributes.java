// Stand-in for the on-device recognition kit (native ML engine, not rebuilt): its models cannot be loaded here.
package com.telrofen.recogkitandroid;

public class FaceAttributes {
  public boolean hasLenses() {
    return false;
  }

  public boolean hasMask() {
    return false;
  }

  public boolean hasClosedEyes() {
    return false;
  }
}
