/*
 * Drives the JavaScript bridge and the page's file, camera and ID-card requests, then checks what
 * the activity shows or sends back to the page. Bridge calls post their work to the main thread,
 * so each test idles the looper before it asserts. Activity results are fed back through
 * Robolectric's ShadowActivity, and scripts sent to the page are read from the recording WebView
 * shadow. The choose helper plays a page asking for a file while one button of the chooser is
 * pressed.
 */
package com.renvevik.eservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.intsig.idcardscan.sdk.IDCardScanActivity;
import com.intsig.idcardscan.sdk.ResultData;
import com.renvevik.eservice.view.ImageChooserDialog;
import com.renvevik.eservice.view.NoviceGuideView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Native graphics let Bitmap really encode and decode JPEGs, which the photo and ID-card tests
 * need for their large images.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BridgeTest extends MainActivityHarness {

    @Test
    public void whiteListFromThePageReplacesTheBuiltInLists() {
        // A JSON whitelist from the page replaces the built-in lists. Its type "1" entry hides the
        // toolbar on new_page.html, and select_site.html, which the built-in list hides, now shows
        // the toolbar.
        bridge.onStorageError("{\"whiteList\":[{\"type\":\"1\",\"url\":\"/new_page.html\"},{\"type\":\"7\",\"url\":\"/other.html\"}]}");
        idle();
        open(PORTAL + "new_page.html");
        assertEquals(View.GONE, view(R.id.toolbar).getVisibility());
        open(PORTAL + "select_site.html");
        assertEquals(View.VISIBLE, view(R.id.toolbar).getVisibility());

        // An empty string keeps the last list, so new_page.html still hides the toolbar.
        bridge.onStorageError("");
        idle();
        open(PORTAL + "new_page.html");
        assertEquals(View.GONE, view(R.id.toolbar).getVisibility());
    }

    @Test
    public void badgeShowsThePendingCount() {
        TextView badge = view(R.id.badge);
        // The count string appears on the badge as given, and "0" hides the badge.
        bridge.onStorageSaved("3");
        idle();
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("3", badge.getText().toString());
        bridge.onStorageSaved("0");
        idle();
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void bottomBarCollapsesAndReturns() {
        View bottom = view(R.id.bottom_container);
        // Hiding also sets the container's height to 0, and showing sets it back to WRAP_CONTENT,
        // so the bar takes no room while it is hidden.
        bridge.setBottomBarVisibility(View.GONE);
        idle();
        assertEquals(View.GONE, bottom.getVisibility());
        assertEquals(0, bottom.getLayoutParams().height);
        bridge.setBottomBarVisibility(View.VISIBLE);
        idle();
        assertEquals(View.VISIBLE, bottom.getVisibility());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, bottom.getLayoutParams().height);
    }

    @Test
    public void uploadChooserPicksFromAlbumOrCameraOrCancels() {
        // Both permissions are granted, and a fake camera app is registered so the capture intent
        // resolves.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "Camera";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        ShadowActivity shadow = shadowOf(activity);
        // Each choose call adds exactly one answer, so answers.get(n) belongs to the n-th call,
        // counting from 0.
        List<Uri[]> answers = new ArrayList<>();

        Uri picked = Uri.parse("content://media/external/images/media/7");
        Intent request = choose(answers, R.id.btn_album);
        // 2883 is the album's request code, and 2882 below is the camera's.
        assertEquals(2883, shadow.getNextStartedActivityForResult().requestCode);
        shadow.receiveResult(request, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked, answers.get(0)[0]);

        request = choose(answers, R.id.btn_camera);
        assertEquals(2882, shadow.getNextStartedActivityForResult().requestCode);
        // A camera result with no data, or with the empty intent below, still answers with the
        // file URI the app put in EXTRA_OUTPUT.
        shadow.receiveResult(request, Activity.RESULT_OK, null);
        assertEquals(request.getParcelableExtra(MediaStore.EXTRA_OUTPUT), answers.get(1)[0]);
        request = choose(answers, R.id.btn_camera);
        shadow.getNextStartedActivityForResult();
        shadow.receiveResult(request, Activity.RESULT_OK, new Intent());
        assertEquals(request.getParcelableExtra(MediaStore.EXTRA_OUTPUT), answers.get(2)[0]);

        // Cancel answers the page with null rather than leaving its callback waiting.
        choose(answers, R.id.btn_cancel);
        assertNull(answers.get(3));

        // With the camera permission denied, the album still works once the permission request is
        // taken off the started list. The camera button starts no capture, shows a toast and
        // answers null.
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        choose(answers, R.id.btn_album);
        shadow.getNextStartedActivityForResult(); // the system's camera permission request, started last
        ShadowActivity.IntentForResult album = shadow.getNextStartedActivityForResult();
        assertEquals(2883, album.requestCode);
        shadow.receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked, answers.get(4)[0]);
        choose(answers, R.id.btn_camera);
        ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        assertTrue(asked == null || asked.requestCode != 2882);
        assertEquals("请授予相机拍照权限", ShadowToast.getTextOfLatestToast());
        assertNull(answers.get(5));
    }

    @Test
    public void idCardScanResultReachesThePage() throws Exception {
        // The 1 passed here comes back as the first argument of ocrDataCallbackAEM, and the scan
        // starts with request code 51.
        bridge.scanIdCard(1);
        idle();
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(51, scan.requestCode);
        assertEquals(IDCardScanActivity.class.getName(), scan.intent.getComponent().getClassName());

        ResultData result = new ResultData();
        result.setName("张三");
        // When the result carries an image path, the script sent to the page starts with the image
        // and contains the recognised name.
        File image = largeJpeg(activity, 1200, 800);
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra("EXTRA_KEY_RESULT_IMAGE", image.getPath()).putExtra("EXTRA_KEY_RESULT", result));
        assertTrue(lastScript(), lastScript().startsWith("ocrDataCallbackAEM(1, {\"image\":\""));
        assertTrue(lastScript().contains("张三"));

        int calls = scripts().size();
        // Without an image path the app shows the on_take_picture toast and sends the page no
        // script.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("EXTRA_KEY_RESULT", result));
        assertEquals(activity.getString(R.string.on_take_picture), ShadowToast.getTextOfLatestToast());
        assertEquals(calls, scripts().size());
    }

    @Test
    public void takenPhotoReachesThePageCompressed() throws Exception {
        bridge.takePhoto();
        idle();
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        // 2884 is the takePhoto request code. The test writes the photo itself to the URI the app
        // asked the camera to fill.
        assertEquals(2884, capture.requestCode);
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File photo = largeJpeg(activity, 2400, 1600);
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            out.write(Files.readAllBytes(photo.toPath()));
        }

        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
        String script = lastScript();
        assertTrue(script, script.startsWith("takePhotoCallback(\""));
        // The prefix takePhotoCallback(" is 19 characters and the suffix ") is 2, so what remains
        // is the Base64 JPEG.
        byte[] jpeg = Base64.decode(script.substring(19, script.length() - 2), Base64.NO_WRAP);
        // The photo must be at most 100 KB after compression and must start with the JPEG
        // start-of-image bytes FF D8.
        assertTrue(jpeg.length > 0 && jpeg.length / 1024 <= 100);
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
    }

    @Test
    public void guideShowsOnceAndGoesOnTap() {
        FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
        // The guide is requested twice, yet only one may end up in the decor view.
        bridge.loadUserAction2();
        idle();
        bridge.loadUserAction2();
        idle();
        List<View> guides = new ArrayList<>();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof NoviceGuideView) {
                guides.add(decor.getChildAt(i));
            }
        }
        assertEquals(1, guides.size());
        // Tapping the overlay detaches it from the decor view.
        guides.get(0).performClick();
        assertEquals(null, guides.get(0).getParent());
    }

    @Test
    public void pageReadyWritesKeptOcrResultAndAsksForDialog() {
        ResultData result = new ResultData();
        result.setId("110101199001011234");
        // The OCR result is kept until the next page finishes. It is then written to
        // sessionStorage under ocrResult plus its index, and a getDialog() call follows as the
        // last script.
        bridge.assignOcrResult(0, result);
        client.onPageFinished(webView, PORTAL + "home.html");
        idle();
        assertTrue(scripts().toString(), scripts().stream().anyMatch(s ->
                s.startsWith("sessionStorage.setItem(\"ocrResult0\"") && s.contains("110101199001011234")));
        assertEquals("getDialog()", lastScript());
    }

    /** The page asks for a file; the chooser opens and the given button is pressed. */
    private Intent choose(List<Uri[]> answers, int button) {
        // answers::add stands for the page's file callback, and the dialog shown last is the
        // chooser it opens.
        chrome.onShowFileChooser(webView, answers::add, null);
        ImageChooserDialog dialog = (ImageChooserDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(button).performClick();
        idle();
        // Any of the buttons closes the chooser.
        assertFalse(dialog.isShowing());
        // Peeks rather than consumes, so the caller can still take the started request afterwards.
        // The result is null when the button started nothing.
        Intent started = shadowOf(activity).peekNextStartedActivityForResult() == null ? null
                : shadowOf(activity).peekNextStartedActivityForResult().intent;
        return started;
    }
}
