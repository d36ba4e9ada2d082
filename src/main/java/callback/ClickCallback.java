package callback;

import android.view.View;

/**
 * The click listener that data binding hands to views: it reports each click to its binding with
 * the callback id the binding gave it.
 */
public final class ClickCallback implements View.OnClickListener {

    final Listener mListener;
    final int mSourceId;

    public ClickCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
