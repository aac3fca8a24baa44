// Stand-in for an unpublished permission library's internals: the result callback of a permission request.
package permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** The granted permissions, and whether all asked for were granted. */
    void onGranted(List<String> permissions, boolean all);

    /** The denied permissions, and whether the user chose not to be asked again. */
    void onDenied(List<String> permissions, boolean never);
}
