// Stand-in for the OpenTok (Vonage) video SDK (not served): there is no video service here; connecting reports an error.
package com.opentok.android;

import android.content.Context;
import android.view.View;

public class Subscriber {
  private final View view;
  private final BaseVideoRenderer renderer = new BaseVideoRenderer();

  Subscriber(Context context) {
    view = new View(context);
  }

  public View getView() {
    return view;
  }

  public BaseVideoRenderer getRenderer() {
    return renderer;
  }

  public static class Builder {
    private final Context context;

    public Builder(Context context, Stream stream) {
      this.context = context;
    }

    public Subscriber build() {
      return new Subscriber(context);
    }
  }
}
