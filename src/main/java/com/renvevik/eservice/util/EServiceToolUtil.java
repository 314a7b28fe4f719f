/*
 * A single eagerly created instance carries one flag between the JavaScript bridge, which sets it,
 * and any reader of isShowCompareDialog.
 */
package com.renvevik.eservice.util;

/**
 * Holds the flag that makes the main screen show its compare dialog on resume.
 */
public class EServiceToolUtil {

    private static final EServiceToolUtil INSTANCE = new EServiceToolUtil();

    /**
     * volatile makes a value written on one thread visible to reads on any other thread.
     */
    private volatile boolean showCompareDialog;

    private EServiceToolUtil() {
    }

    public static EServiceToolUtil getInstance() {
        return INSTANCE;
    }

    public boolean isShowCompareDialog() {
        return showCompareDialog;
    }

    public void setShowCompareDialog(boolean showCompareDialog) {
        this.showCompareDialog = showCompareDialog;
    }
}
