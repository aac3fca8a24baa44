// Stand-in for an unpublished permission library's obfuscated internals (r6.w_2): asks the user for permissions through the activity.
package r6;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class w_2 {
    public static void a(Activity activity, ArrayList<String> permissions, d2.a_2 interceptor, g callback) {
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
                    if (!granted.isEmpty()) interceptor.a(granted, denied.isEmpty(), callback);
                    if (!denied.isEmpty()) {
                        boolean never = false;
                        for (String permission : denied) {
                            if (!activity.shouldShowRequestPermissionRationale(permission)) never = true;
                        }
                        interceptor.b(denied, never, callback);
                    }
                }));
        launcher.get().launch(permissions.toArray(new String[0]));
    }
}
