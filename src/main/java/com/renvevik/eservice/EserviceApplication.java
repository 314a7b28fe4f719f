/*
 * Creates the two sans-serif typefaces once at start-up, in public fields that screens read
 * through the application object.
 */
package com.renvevik.eservice;

import android.app.Application;
import android.graphics.Typeface;

/**
 * The application; holds the regular and bold typefaces the screens use.
 */
public class EserviceApplication extends Application {

    /**
     * Regular weight; null until onCreate has run.
     */
    public Typeface primaryTypeface;
    /**
     * Bold weight of the same family, also null until onCreate.
     */
    public Typeface secondaryTypeface;

    @Override
    public void onCreate() {
        super.onCreate();
        primaryTypeface = Typeface.create("sans-serif", Typeface.NORMAL);
        secondaryTypeface = Typeface.create("sans-serif", Typeface.BOLD);
    }
}
