package com.selvenor.baselibrary.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * @param all whether every requested permission was granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param never whether a denied permission may no longer be asked for
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
