package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import e.a.h.d_2;

/**
 * Stand-in for the RxPermissions runtime-permission library, which no registry here serves:
 * synchronous, it reports each permission's current grant state and asks the system for the
 * missing ones, so a later attempt can succeed.
 */
public class RxPermissions {
    private static final int REQUEST_CODE = 0x5250;

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /** Prepares a check of the given permissions. */
    public Request d(String... permissions) {
        return new Request(permissions);
    }

    /** A pending check; {@link #a} runs it. */
    public class Request {
        private final String[] permissions;

        Request(String[] permissions) {
            this.permissions = permissions;
        }

        /** Hands the consumer one Permission per name, in order, then requests the missing ones. */
        public void a(d_2<Permission> consumer) {
            List<String> missing = new ArrayList<>();
            for (String name : permissions) {
                boolean granted = ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED;
                if (!granted) {
                    missing.add(name);
                }
                consumer.accept(new Permission(name, granted));
            }
            if (!missing.isEmpty()) {
                ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
            }
        }
    }
}
