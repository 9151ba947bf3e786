// Stand-in for the OpenTok (Vonage) video SDK (not served): there is no video service here; connecting reports an error.
package com.opentok.android;

import android.content.Context;

public class Session {
  private SessionListener listener;

  Session() {
  }

  public void setSessionListener(SessionListener listener) {
    this.listener = listener;
  }

  public void connect(String token) {
    if (listener != null) {
      // Every connect fails through onError, unlike OpenTok, which connects asynchronously and
      // reports onConnected; without a listener nothing happens.
      listener.onError(this, new OpentokError("OpenTok video service is not available"));
    }
  }

  public void disconnect() {
  }

  public void publish(PublisherKit publisher) {
  }

  public void subscribe(Subscriber subscriber) {
  }

  public void sendSignal(String type, String data) {
  }

  public interface SessionListener {
    void onConnected(Session session);

    void onDisconnected(Session session);

    void onStreamReceived(Session session, Stream stream);

    void onStreamDropped(Session session, Stream stream);

    void onError(Session session, OpentokError error);
  }

  public static class Builder {
    public Builder(Context context, String apiKey, String sessionId) {
    }

    public Session build() {
      return new Session();
    }
  }
}
