/*
 * Turns images into JPEG data, either by decoding a file at a reduced sample size and then
 * re-encoding at falling quality until it fits a size cap, or by encoding at one given quality.
 * decodeSampledBitmap feeds its result through compressToLimit; the other methods stand alone.
 */
package com.renvevik.eservice;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class BitmapUtil {

    public static byte[] compressBitmap(int quality, Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        int w = baos.toByteArray().length;
        Log.v("logout","大小" + w);
        baos.reset();
        // Writes JPEG output at the caller's quality into the emptied stream, so the returned
        // array holds only that encoding.
        image.compress(Bitmap.CompressFormat.JPEG,quality, baos);
        return baos.toByteArray();
    }

    public static Bitmap decodeSampledBitmap(String srcPath){
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions into options and decodes no pixels; the flag is
        // cleared before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath,options);
        options.inJustDecodeBounds = false;
        int w = options.outWidth;
        int h = options.outHeight;
        float ww = 480f;
        float hh = 800f;
        int be = 1;
        // The sample factor comes from the longer side: 1920x1080 gives 1920/480 = 4, 1080x1920
        // gives 1920/800 = 2, and a square image keeps 1.
        if (w > h && w > ww) {
            be = (int) (w / ww);
        } else if (w < h && h > hh) {
            be = (int) (options.outHeight / hh);
        }
        if (be <= 0) {
            be = 1;
        }
        options.inSampleSize = be;
        return compressToLimit(BitmapFactory.decodeFile(srcPath,options));
    }

    /**
     * Drops JPEG quality 10 at a time, starting at 100, until the integer KB count is 100 or less,
     * or quality 0 is reached. That means fewer than 103424 bytes, since 103423/1024 is 100.
     */
    public static Bitmap compressToLimit(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, baos);

        while ( baos.toByteArray().length / 1024>100 && quality > 0) {
            // Resetting makes each pass measure only its own encoding rather than one appended to
            // the last.
            baos.reset();
            quality -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        return BitmapFactory.decodeStream(isBm, null, null);
    }

    public static Bitmap decodeFile(String srcPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(srcPath,options);
    }
}
