// Stand-in for an unpublished permission library's obfuscated internals (r6.g): the result callback of a permission request.
package r6;

import java.util.List;

public interface g {
    /** Granted: the granted permissions, and whether all asked for were granted. */
    void a(List<String> permissions, boolean all);

    /** Denied: the denied permissions, and whether the user chose not to be asked again. */
    void b(List<String> permissions, boolean never);
}
