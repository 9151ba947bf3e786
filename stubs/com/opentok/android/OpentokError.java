// Stand-in for the OpenTok (Vonage) video SDK (not served): there is no video service here; connecting reports an error.
package com.opentok.android;

public class OpentokError {
  private final String message;

  public OpentokError(String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }

  public Exception getException() {
    return new IllegalStateException(message);
  }
}
