// STAND-IN for RxPermissions' Permission (com.tbruyelle.rxpermissions2), which no registry reachable here serves.
package com.tbruyelle.rxpermissions2;

/** The outcome of asking for one or more permissions. */
public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
