package com.intsig.idcardscan.sdk;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the IntSig ID-card scanning SDK, which no registry here serves: camera and OCR are
 * not available, so the scan activity finishes at once with RESULT_CANCELED.
 */
public class IDCardScanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK activity instead opens the camera and returns the recognised card.
        setResult(RESULT_CANCELED);
        finish();
    }
}
