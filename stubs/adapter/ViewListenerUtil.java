// Stand-in for the maker's unpublished binding-adapter library: click and corner-radius adapters.
package adapter;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public class ViewListenerUtil {
    public static void setOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void setClickCallback(View view, View.OnClickListener listener) {
        setOnClick(view, listener);
    }

    /** Clips the view to a rounded rectangle of the given radius in dp (0: no clipping). */
    public static void setCornerRadius(View view, float radiusDp) {
        final float radius = radiusDp * view.getResources().getDisplayMetrics().density;
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(radius > 0);
    }
}
