// Stand-in for the OpenTok (Vonage) video SDK (not served): there is no video service here; connecting reports an error.
package com.opentok.android;

import android.content.Context;
import android.view.View;

public class PublisherKit {
  private final View view;
  private final BaseVideoRenderer renderer = new BaseVideoRenderer();
  private PublisherListener listener;

  PublisherKit(Context context) {
    view = new View(context);
  }

  public View getView() {
    return view;
  }

  public BaseVideoRenderer getRenderer() {
    return renderer;
  }

  public void setPublisherListener(PublisherListener listener) {
    this.listener = listener;
  }

  public interface PublisherListener {
    void onStreamCreated(PublisherKit publisher, Stream stream);

    void onStreamDestroyed(PublisherKit publisher, Stream stream);

    void onError(PublisherKit publisher, OpentokError error);
  }
}
