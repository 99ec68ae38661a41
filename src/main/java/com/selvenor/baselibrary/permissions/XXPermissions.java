/*
 * Requests runtime permissions through an activity's ActivityResultRegistry. with() wraps a
 * ComponentActivity or a fragment's host activity, and permission() accumulates names. request()
 * then registers a one-shot launcher, launches it, and splits the result into granted and denied
 * lists for OnPermissionCallback. Static helpers check grants, detect permanent denial and open
 * this app's system settings page.
 */
package com.selvenor.baselibrary.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permission requests through the activity's result registry.
 */
public final class XXPermissions {

    /**
     * Appended to each registry key so every request gets its own key. It is static, so all
     * instances share it and it keeps increasing for the life of the process.
     */
    private static int sRequestCount;

    private final ComponentActivity mActivity;
    /**
     * Names accumulate across permission() calls in order, and duplicates are kept.
     */
    private final List<String> mPermissions = new ArrayList<>();

    private XXPermissions(ComponentActivity activity) {
        mActivity = activity;
    }

    public static XXPermissions with(Context context) {
        // The cast throws ClassCastException for a Context that is not a ComponentActivity, such
        // as the application context.
        return new XXPermissions((ComponentActivity) context);
    }

    public static XXPermissions with(Fragment fragment) {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String... permissions) {
        mPermissions.addAll(Arrays.asList(permissions));
        return this;
    }

    /**
     * Each call registers a fresh launcher under a new key and launches it immediately with every
     * accumulated name.
     */
    @SuppressWarnings("unchecked")
    public void request(OnPermissionCallback callback) {
        String[] permissions = mPermissions.toArray(new String[0]);
        // A one-element array lets the result lambda reach the launcher returned by register. A
        // plain local captured by the lambda would have to be final, yet it is only assigned after
        // the lambda exists.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        // This key-based register takes no LifecycleOwner, so it works at any time, but the
        // launcher stays registered until unregister is called.
        launcher[0] = mActivity.getActivityResultRegistry().register("XXPermissions#" + sRequestCount++,
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    // Unregistered as soon as the result arrives, so each launcher serves one
                    // request and the registry does not keep it.
                    launcher[0].unregister();
                    List<String> granted = new ArrayList<>();
                    List<String> denied = new ArrayList<>();
                    boolean never = false;
                    for (String permission : permissions) {
                        // The loop walks the requested array rather than the result map, so a name
                        // absent from the map counts as denied; Boolean.TRUE.equals turns a null
                        // entry into false. A name listed twice is added twice.
                        if (Boolean.TRUE.equals(result.get(permission))) {
                            granted.add(permission);
                        } else {
                            denied.add(permission);
                            // never becomes true if any denied permission is permanently denied.
                            never |= isPermanentDenied(mActivity, permission);
                        }
                    }
                    // Example: CAMERA granted and RECORD_AUDIO denied gives onGranted([CAMERA],
                    // false), then onDenied([RECORD_AUDIO], never). If all are denied, onGranted
                    // is skipped; if all are granted, onDenied is skipped; if none were requested,
                    // neither runs.
                    if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
                    if (!denied.isEmpty()) callback.onDenied(denied, never);
                });
        launcher[0].launch(permissions);
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            // Returns true when no permissions are passed.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /**
     * Denied and the system will no longer show its request dialog.
     */
    public static boolean isPermanentDenied(Activity activity, String permission) {
        // In request() this runs only for permissions that were just denied.
        return !isGranted(activity, permission) && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public static void startPermissionActivity(Activity activity, String... permissions) {
        // Opens the all-files-access screen only on API 30 or higher when MANAGE_EXTERNAL_STORAGE
        // is among the names; otherwise it opens the app details page. Both intents carry a
        // package URI for this app.
        boolean allFiles = Build.VERSION.SDK_INT >= 30 && Arrays.asList(permissions).contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        activity.startActivity(new Intent(allFiles ? Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                : Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
