/*
 * Hosts the app's web page and answers native requests made from it. The activity serves as its
 * own WebViewListener. When the WebView is created it exposes jsEventHandler to scripts, and when
 * the page is ready it asks that handler to set storage and fetch its dialog. onActivityResult
 * routes returned intents by request code: ID card OCR results and photo processing go to
 * jsEventHandler, and file picks go to whichever pending web upload callback is set. Those
 * callbacks, cameraImageUri and jsEventHandler are inherited fields shared with the base activity,
 * and lifecycle methods also drive MobileCore, StatService and a compare-dialog flag kept in
 * EServiceToolUtil.
 */
package com.renvevik.eservice;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.adobe.marketing.mobile.MobileCore;
import com.renvevik.eservice.base.EServiceWebviewActivity;
import com.renvevik.eservice.base.WebViewListener;
import com.renvevik.eservice.util.EServiceToolUtil;
import com.renvevik.eservice.view.NoviceGuideView;
import com.baidu.mobstat.StatService;
import com.intsig.idcardscan.sdk.ResultData;

import java.io.File;

public class MainActivity extends EServiceWebviewActivity implements WebViewListener, InterActionTool.InterActionListener {


    /**
     * The activity itself is the WebViewListener handed to the base class, so the two callbacks
     * below receive the WebView events.
     */
    @Override
    protected WebViewListener createWebHelper() {
        return this;
    }
    /**
     * A title-only dialog with no buttons; cancelling it, for example with back, runs the
     * listener, which dismisses it.
     */
    private void showCompareDialog() {
        new AlertDialog.Builder(this)
                .setTitle("正在比对...")
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    @Override
    public void onWebViewCreated(WebView webView) {
        // Page scripts reach jsEventHandler through the global name EServiceJsEventHandler.
        webView.addJavascriptInterface(jsEventHandler, "EServiceJsEventHandler");
    }

    @Override
    public void onWebViewPageReady(WebView webView) {
        jsEventHandler.setStorage();
        jsEventHandler.getDialog();
    }

    @Override
    public void loadUserAction2() {
        SharedPreferences preferences = getPreferences(Context.MODE_PRIVATE);
        // isFirst defaults to true, so the guide shows on the first call after install. It is set
        // false only once the overlay is actually added, so a decor view that is not a FrameLayout
        // leaves it pending for a later call.
        if (preferences.getBoolean("isFirst", true)) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            if (decorView instanceof FrameLayout) {
                FrameLayout rootView = (FrameLayout) decorView;
                NoviceGuideView view = new NoviceGuideView(this, rootView);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.topMargin = 0;
                layoutParams.leftMargin = 0;
                rootView.addView(view, layoutParams);
                preferences.edit().putBoolean("isFirst", false).apply();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 50 and 51 are handled alike and differ only in the side index, 0 or 1, passed to
        // jsEventHandler. An empty image path shows a toast and leaves the method without
        // forwarding anything.
        if (requestCode == 50 && resultCode == RESULT_OK) {
            // ID card OCR result, side 0
            String resultImagePath = data.getStringExtra("EXTRA_KEY_RESULT_IMAGE");
            if (TextUtils.isEmpty(resultImagePath)) {
                Toast.makeText(this, R.string.on_take_picture, Toast.LENGTH_SHORT).show();
                return;
            }
            // The handler gets the parsed ResultData first, then the image path through
            // ocrDataCallbackAEM.
            ResultData resultData = (ResultData) data.getSerializableExtra("EXTRA_KEY_RESULT");
            jsEventHandler.assignOcrResult(0, resultData);
            jsEventHandler.ocrDataCallbackAEM(0, resultImagePath);
        } else if(requestCode == 51 && resultCode == RESULT_OK) {
            // ID card OCR result, side 1
            String resultImagePath = data.getStringExtra("EXTRA_KEY_RESULT_IMAGE");
            if (TextUtils.isEmpty(resultImagePath)) {
                Toast.makeText(this, R.string.on_take_picture, Toast.LENGTH_SHORT).show();
                return;
            }
            ResultData resultData = (ResultData) data.getSerializableExtra("EXTRA_KEY_RESULT");
            jsEventHandler.assignOcrResult(1, resultData);
            jsEventHandler.ocrDataCallbackAEM(1, resultImagePath);
        } else if (requestCode == 2884 && resultCode == RESULT_OK) {
            jsEventHandler.imageProcessForTakePhoto();
        }
        if (requestCode == 2883) {
            // With neither upload callback pending, the page is not waiting, so the result is
            // dropped.
            if (null == uploadCallback && null == filePathCallback) {
                return;
            }
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            // The multi-file filePathCallback takes priority, and when both are set,
            // uploadCallback is not answered here. Whichever one answers is cleared, so a repeat
            // result for the same request returns early above.
            if (filePathCallback != null) {
                handleChooserResult(requestCode, resultCode, data);
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }
        } else if (requestCode == 2882) {
            if (null == uploadCallback && null == filePathCallback) {
                return;
            }
            Uri result = (data == null || resultCode != RESULT_OK) ? null : data.getData();
            String filePath = null;
            if (filePathCallback != null) {
                handleChooserResult(requestCode, resultCode, data);
            } else if (uploadCallback != null) {
                // A picked content Uri is resolved to a file path and sent on as a file Uri; with
                // no picked Uri, the page gets cameraImageUri.
                if (result != null) {
                    filePath = EServiceWebviewActivity.getFilePathFromUri(getApplicationContext(), result);
                    result = Uri.fromFile(new File(filePath));
                    uploadCallback.onReceiveValue(result);
                } else {
                    uploadCallback.onReceiveValue(cameraImageUri);
                }
                uploadCallback = null;
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Builds the Uri[] answer for the multi-file callback: null on cancel, the camera URI when the
     * intent is missing or a capture's intent carries no data, and otherwise the picked items.
     */
    @TargetApi(21)
    private void handleChooserResult(int requestCode, int resultCode, Intent data) {
        // Only the two upload request codes apply; any other code leaves the callback pending.
        if (requestCode != 2883 && requestCode != 2882) return;

        if (filePathCallback == null) return;
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (data == null) {
                results = new Uri[]{cameraImageUri};
            } else {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // A data string overrides the clip list: three clip items plus a data string yield
                // a one-element array holding the parsed string.
                if (dataString != null) results = new Uri[]{Uri.parse(dataString)};
                // Only request 2882 falls back to cameraImageUri; for 2883, an intent with neither
                // source leaves results null.
                if (results == null && requestCode == 2882) results = new Uri[]{cameraImageUri};
            }
        }
        // The callback is answered once per request and then cleared; a null array tells the
        // WebView nothing was chosen.
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the compare flag at creation so the first onResume shows no dialog unless
        // something sets the flag again.
        EServiceToolUtil.getInstance().setShowCompareDialog(false);
        StatService.start(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with lifecycleStart in onResume, so MobileCore sees each foreground session end.
        MobileCore.lifecyclePause();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The compare dialog reappears on every resume while the flag stays set.
        if(EServiceToolUtil.getInstance().isShowCompareDialog()) {
            showCompareDialog();
        }
        MobileCore.setApplication(getApplication());
        MobileCore.lifecycleStart(null);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
