// Stand-in for the on-device recognition kit (native ML engine, not rebuilt): its models cannot be loaded here.
package com.telrofen.recogkitandroid;

public class RecogKitInvalidInputException extends RuntimeException {
  public RecogKitInvalidInputException(String message) {
    super(message);
  }
}
