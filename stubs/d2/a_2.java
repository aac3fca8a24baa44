// Stand-in for an unpublished permission library's obfuscated internals (d2.a_2): the default interceptor, handing results to the callback unchanged.
package d2;

import java.util.List;

public class a_2 {
    public void a(List<String> granted, boolean all, r6.g callback) {
        r6.e.a(granted, all, callback);
    }

    public void b(List<String> denied, boolean never, r6.g callback) {
        if (callback != null) callback.b(denied, never);
    }
}
