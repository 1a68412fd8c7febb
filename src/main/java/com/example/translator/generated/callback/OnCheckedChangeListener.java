/*
 * Adapts CompoundButton check changes to one Listener that also receives an integer source id, so
 * a single Listener can serve many toggles and tell them apart.
 */
package com.example.translator.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  final Listener mListener;

  final int mSourceId;

  public OnCheckedChangeListener(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onCheckedChanged(CompoundButton callbackArg0, boolean callbackArg1) {
    // Passes the button and its new checked state through unchanged, tagged with the id fixed at
    // construction.
    this.mListener._internalCallbackOnCheckedChanged(this.mSourceId, callbackArg0, callbackArg1);
  }

  public interface Listener {
    void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg0,
        boolean callbackArg1);
  }
}
