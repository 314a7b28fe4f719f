package com.tbruyelle.rxpermissions2;

/**
 * Stand-in for the RxPermissions runtime-permission library, which no registry here serves:
 * one permission name and whether it is granted.
 */
public class Permission {
    /** The permission name. */
    public final String a;
    /** Whether the permission is granted. */
    public final boolean b;

    public Permission(String name, boolean granted) {
        a = name;
        b = granted;
    }
}
