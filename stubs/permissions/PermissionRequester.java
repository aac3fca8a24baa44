// Stand-in for an unpublished permission library's internals: asks the user for permissions through the activity.
package permissions;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class PermissionRequester {
    public static void request(Activity activity, ArrayList<String> permissions, PermissionInterceptor interceptor, OnPermissionCallback callback) {
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        launcher.set(((ComponentActivity) activity).getActivityResultRegistry().register(
                "permission_request#" + System.nanoTime(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher.get().unregister();
                    List<String> granted = new ArrayList<>();
                    List<String> denied = new ArrayList<>();
                    for (String permission : permissions) {
                        (Boolean.TRUE.equals(result.get(permission)) ? granted : denied).add(permission);
                    }
                    if (!granted.isEmpty()) interceptor.grantedPermissionRequest(granted, denied.isEmpty(), callback);
                    if (!denied.isEmpty()) {
                        boolean never = false;
                        for (String permission : denied) {
                            if (!activity.shouldShowRequestPermissionRationale(permission)) never = true;
                        }
                        interceptor.deniedPermissionRequest(denied, never, callback);
                    }
                }));
        launcher.get().launch(permissions.toArray(new String[0]));
    }
}
