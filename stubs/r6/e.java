// Stand-in for an unpublished permission library's obfuscated internals (r6.e): the default handling of granted permissions.
package r6;

import java.util.List;

public final class e {
    public static void a(List<String> permissions, boolean all, g callback) {
        if (callback != null) callback.a(permissions, all);
    }
}
