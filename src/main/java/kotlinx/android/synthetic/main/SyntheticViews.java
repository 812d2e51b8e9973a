package kotlinx.android.synthetic.main;

import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Looks a view up in a fragment's view, as the retired kotlin-android-extensions accessors did:
 * null, not an exception, once the fragment has no view.
 */
public final class SyntheticViews {
    private SyntheticViews() {}

    public static <T extends View> T find(Fragment fragment, int id) {
        View view = fragment.getView();
        return view == null ? null : view.<T>findViewById(id);
    }
}
