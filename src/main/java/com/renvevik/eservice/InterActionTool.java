/*
 * Bridges a WebView page and its hosting activity. Methods marked @JavascriptInterface are called
 * by page script and post their work to the UI thread, forwarding it to the activity cast to
 * StorageCallback or InterActionListener, so the activity must implement both. The other methods
 * run from the native side: results are kept in sessionDic, copied into sessionStorage by
 * setStorage, or pushed to the page as JavaScript calls built as strings. takePhoto remembers its
 * output file so that imageProcessForTakePhoto, called after the camera returns, can send that
 * same file back.
 */
package com.renvevik.eservice;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.intsig.idcardscan.sdk.IDCardScanActivity;
import com.intsig.idcardscan.sdk.ResultData;
import com.renvevik.eservice.base.StorageCallback;
import com.renvevik.eservice.util.EServiceToolUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The JavaScript bridge of the e-service page: takes the page's calls (exposed as
 * EServiceJsEventHandler) onto the UI thread and hands session data, OCR results and photos back
 * to the page.
 */
public class InterActionTool {

    /**
     * Receives the page's UI requests.
     */
    public interface InterActionListener {
        void onPendingCountChanged(int count);

        void onMessageCountChanged(int count);

        void setBottomBarVisibility(int visibility);

        void loadUserAction2();
    }

    /**
     * Maps keys to string values; assignOcrResult stores "ocrResult" + side here, and both
     * ocrDataCallbackAEM and setStorage read it back.
     */
    public HashMap<String, String> sessionDic = new HashMap<>();

    private final WebView webView;
    private final Activity activity;
    /**
     * Set by takePhoto on the UI thread and read by imageProcessForTakePhoto; stays null until a
     * photo has been requested.
     */
    private File photoFile;

    public InterActionTool(WebView webView, Activity activity) {
        this.webView = webView;
        this.activity = activity;
    }

    @JavascriptInterface
    public void onStorageSaved(final String count) {
        // Bridge methods run on a WebView thread, not the main thread, so the call to the activity
        // is posted with runOnUiThread.
        activity.runOnUiThread(() -> ((StorageCallback) activity).onStorageSaved(count));
    }

    @JavascriptInterface
    public void onStorageError(final String json) {
        activity.runOnUiThread(() -> ((StorageCallback) activity).onStorageError(json));
    }

    @JavascriptInterface
    public void setBottomBarVisibility(final int visibility) {
        activity.runOnUiThread(() -> ((InterActionListener) activity).setBottomBarVisibility(visibility));
    }

    @JavascriptInterface
    public void loadUserAction2() {
        activity.runOnUiThread(() -> ((InterActionListener) activity).loadUserAction2());
    }

    @JavascriptInterface
    public void setShowCompareDialog(final boolean show) {
        activity.runOnUiThread(() -> EServiceToolUtil.getInstance().setShowCompareDialog(show));
    }

    /**
     * Starts the ID-card scan for the given side; the result comes back with request code 50 + side.
     */
    @JavascriptInterface
    public void scanIdCard(final int side) {
        // Adding the side to 50 gives each side its own request code, e.g. side 1 starts the scan
        // with 51.
        activity.runOnUiThread(() -> {
            Intent intent = new Intent(activity, IDCardScanActivity.class);
            activity.startActivityForResult(intent, 50 + side);
        });
    }

    /**
     * Opens the camera writing to a new file; the result comes back with request code 2884.
     */
    @JavascriptInterface
    public void takePhoto() {
        activity.runOnUiThread(() -> {
            photoFile = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
            // The authority must match a FileProvider declared for the package, or getUriForFile
            // throws IllegalArgumentException; the grant flags let the camera app write the
            // picture through this content URI.
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", photoFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            activity.startActivityForResult(intent, 2884);
        });
    }

    /**
     * Writes every sessionDic entry into the page's sessionStorage.
     */
    public void setStorage() {
        for (Map.Entry<String, String> entry : sessionDic.entrySet()) {
            // toJSONString wraps each key and value in quotes and escapes them, so key ocrResult1
            // becomes sessionStorage.setItem("ocrResult1", "{...}") with the OCR JSON stored as
            // text.
            webView.evaluateJavascript("sessionStorage.setItem(" + JSON.toJSONString(entry.getKey()) + ", "
                    + JSON.toJSONString(entry.getValue()) + ")", null);
        }
    }

    public void getDialog() {
        webView.evaluateJavascript("getDialog()", null);
    }

    /**
     * Keeps the OCR result of one side, as JSON, under "ocrResult" + side.
     */
    public void assignOcrResult(int side, ResultData resultData) {
        sessionDic.put("ocrResult" + side, JSON.toJSONString(resultData));
    }

    /**
     * Calls ocrDataCallbackAEM(side, {"image": base64, "result": kept result or null}) on the page.
     */
    public void ocrDataCallbackAEM(int side, String imagePath) {
        String result = sessionDic.get("ocrResult" + side);
        // The kept result is already JSON, so it is inserted unquoted and the page receives an
        // object; with nothing kept for that side the field becomes the literal null.
        String data = "{\"image\":" + JSON.toJSONString(encodeImage(imagePath))
                + ",\"result\":" + (result == null ? "null" : result) + "}";
        webView.evaluateJavascript("ocrDataCallbackAEM(" + side + ", " + data + ")", null);
    }

    /**
     * Calls takePhotoCallback(base64) on the page with the photo takePhoto() asked for.
     */
    public void imageProcessForTakePhoto() {
        // Without an earlier takePhoto there is no file to send, so the page gets no callback.
        if (photoFile == null) {
            return;
        }
        String image = encodeImage(photoFile.getPath());
        webView.evaluateJavascript("takePhotoCallback(" + JSON.toJSONString(image) + ")", null);
    }

    private static String encodeImage(String path) {
        Bitmap bitmap = BitmapUtil.decodeSampledBitmap(path);
        byte[] bytes = BitmapUtil.compressBitmap(80, bitmap);
        // NO_WRAP leaves out line breaks, so the whole image travels as one Base64 string.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
