// Stand-in for an unpublished permission library's obfuscated internals (r6.i_2): whether permissions are granted.
package r6;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;

public final class i_2 {
    public static boolean b(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }
}
