// Stand-in for the click-callback class the data-binding compiler generates (no compiler here).
package callback;

import android.view.View;

/** Forwards a click to the binding with the id of the view's listener. */
public final class OnClickListener implements View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public OnClickListener(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View callbackArg);
    }
}
