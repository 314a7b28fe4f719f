package com.tbruyelle.rxpermissions2;

/**
 * Stand-in for the RxPermissions runtime-permission library, which no registry here serves:
 * one permission name and whether it is granted.
 */
public class Permission {
    public final String name;
    /**
     * The library's Permission also has shouldShowRequestPermissionRationale, which is absent
     * here.
     */
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
