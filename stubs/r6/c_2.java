// Stand-in for an unpublished permission library's obfuscated internals (r6.c_2): Android version checks.
package r6;

import android.os.Build;

public final class c_2 {
    /** Android 10 or newer. */
    public static boolean a() {
        return Build.VERSION.SDK_INT >= 29;
    }

    /** Android 11 or newer. */
    public static boolean b() {
        return Build.VERSION.SDK_INT >= 30;
    }

    /** Android 13 or newer. */
    public static boolean c() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
