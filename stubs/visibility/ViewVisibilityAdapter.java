// Stand-in for the maker's unpublished binding-adapter library: visibility adapter.
package visibility;

import android.view.View;

public class ViewVisibilityAdapter {
    public static void setVisible(View view, Boolean visible) {
        view.setVisibility(visible != null && visible ? View.VISIBLE : View.GONE);
    }
}
