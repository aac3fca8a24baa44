// Stand-in for an unpublished permission library's internals: Android version checks.
package permissions;

import android.os.Build;

public final class AndroidVersion {
    public static boolean isAndroid10() {
        return Build.VERSION.SDK_INT >= 29;
    }

    public static boolean isAndroid11() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean isAndroid13() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
