/*
 * Adapts View clicks to one Listener, adding the integer source id given at construction so a
 * single Listener can tell many clickable views apart.
 */
package com.example.translator.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
  final Listener mListener;

  final int mSourceId;

  public OnClickListener(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onClick(View callbackArg0) {
    this.mListener._internalCallbackOnClick(this.mSourceId, callbackArg0);
  }

  public interface Listener {
    void _internalCallbackOnClick(int sourceId, View callbackArg0);
  }
}
