// Stand-in for the maker's unpublished binding-adapter library: pressed-state feedback of clickable views.
package viewstate;

import android.view.MotionEvent;
import android.view.View;

public class ViewStateUtil {
    /** Dims the view while it is pressed; the touch still goes on to the view's own handling. */
    public static void prepareView(View view) {
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    v.setAlpha(0.6f);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.setAlpha(1f);
                    break;
                default:
                    break;
            }
            return false;
        });
    }
}
