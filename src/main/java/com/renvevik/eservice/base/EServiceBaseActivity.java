/*
 * Abstract base for the e-service screens: subclasses must implement the four InterActionListener
 * methods, and each activity shares one lazily created RxPermissions.
 */
package com.renvevik.eservice.base;

import androidx.appcompat.app.AppCompatActivity;

import com.renvevik.eservice.InterActionTool;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Base of the e-service screens: an AppCompat activity that receives the page's bridge events
 * and owns the activity's permission requester.
 */
public abstract class EServiceBaseActivity extends AppCompatActivity implements InterActionTool.InterActionListener {

    /**
     * Created once and reused, so every permission request of this activity goes through the same
     * instance.
     */
    private RxPermissions rxPermissions;

    /**
     * Returns this activity's RxPermissions, created on first use.
     */
    public RxPermissions getRxPermissions() {
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        return rxPermissions;
    }
}
