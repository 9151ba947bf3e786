// Stand-in for the on-device recognition kit (native ML engine, not rebuilt): its models cannot be loaded here.
package com.telrofen.recogkitandroid;

public class RecogKitInitException extends RuntimeException {
  public RecogKitInitException(String message) {
    super(message);
  }
}
