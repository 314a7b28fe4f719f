/*
 * RelativeLayout subclass whose protected constructor passes a null Context upward.
 */
package com.renvevik.eservice;

import android.widget.RelativeLayout;

public class UserAction extends RelativeLayout {
    protected UserAction() {
        super(null);
    }
}
