// Stand-in for the on-device recognition kit (native ML engine, not rebuilt): its models cannot be loaded here.
package com.telrofen.recogkitandroid;

public class RecogKitProcessException extends RuntimeException {
  public RecogKitProcessException(String message) {
    super(message);
  }
}
