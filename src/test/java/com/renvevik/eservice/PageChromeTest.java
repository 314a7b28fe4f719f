/*
 * Checks how the activity's WebView clients and views react to what a page does: the URL opened,
 * its title, load errors, links, back presses, pull-to-refresh, dialogs and permission prompts. It
 * also checks the image and WebView helper classes. Page actions are played by calling the
 * harness's client and chrome directly, and results are read from the views and from the recording
 * shadow's counters. The private helpers at the end build the touch events, fake web requests and
 * load errors these calls need.
 */
package com.renvevik.eservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.renvevik.eservice.base.EServiceWebviewActivity;
import com.renvevik.eservice.vendor.bottomnavigation.BottomNavigationBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PageChromeTest extends MainActivityHarness {

    @Test
    public void pageDrivesToolbarTabsTitleAndServiceButton() {
        BottomNavigationBar bar = view(R.id.bottom_bar);
        open(PORTAL + "select_site.html");
        // select_site.html hides both the toolbar and the bottom bar.
        assertEquals(View.GONE, view(R.id.toolbar).getVisibility());
        assertEquals(View.GONE, view(R.id.bottom_container).getVisibility());

        open(PORTAL + "home.html");
        assertEquals(View.VISIBLE, view(R.id.toolbar).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.bottom_container).getVisibility());
        // home.html selects the first tab and shows the logo in place of a title.
        assertEquals(0, bar.getCurrentSelectedPosition());
        assertEquals(View.VISIBLE, view(R.id.title_logo).getVisibility());

        open(PORTAL + "my_policy_list.html");
        // A page title replaces the logo, and my_policy_list.html selects tab 2.
        chrome.onReceivedTitle(webView, "我的保单");
        idle();
        assertEquals(2, bar.getCurrentSelectedPosition());
        assertEquals(View.GONE, view(R.id.title_logo).getVisibility());
        assertEquals("我的保单", ((TextView) view(R.id.title)).getText().toString());
        // A title that is only a URL is ignored, so the previous title stays.
        chrome.onReceivedTitle(webView, "https://my.portal.example");
        idle();
        assertEquals("我的保单", ((TextView) view(R.id.title)).getText().toString());

        // The chat page shows the service button with its own label, and going back to home hides
        // it again.
        open("https://chat.example/iRobotChatClient/mobile.html");
        assertEquals(View.VISIBLE, view(R.id.service_layout).getVisibility());
        assertEquals("小友客服", ((TextView) view(R.id.service_label)).getText().toString());
        open(PORTAL + "home.html");
        assertEquals(View.GONE, view(R.id.service_layout).getVisibility());
    }

    @Test
    public void networkErrorShowsErrorViewAndHomeButtonRecovers() {
        open(PORTAL + "home.html");
        // Only a host-lookup failure of the main frame swaps the content for the error view.
        client.onReceivedError(webView, request(PORTAL, true), error(WebViewClient.ERROR_HOST_LOOKUP));
        assertTrue(view(R.id.btn_contact_home).isShown());
        assertEquals(View.GONE, view(R.id.rl_content).getVisibility());

        // Opening another page leaves the error view in place. The home button clears it, selects
        // tab 0 and reloads once.
        open(PORTAL + "claim.html");
        int reloads = web.getReloadInvocations();
        view(R.id.btn_contact_home).performClick();
        assertFalse(view(R.id.btn_contact_home).isShown());
        assertEquals(View.VISIBLE, view(R.id.rl_content).getVisibility());
        assertEquals(0, ((BottomNavigationBar) view(R.id.bottom_bar)).getCurrentSelectedPosition());
        assertEquals(reloads + 1, web.getReloadInvocations());
    }

    @Test
    public void otherLoadErrorsKeepThePage() {
        // A different error code on the main frame, or a host-lookup error on a sub-resource,
        // leaves the content showing.
        client.onReceivedError(webView, request(PORTAL, true), error(WebViewClient.ERROR_FILE_NOT_FOUND));
        assertEquals(View.VISIBLE, view(R.id.rl_content).getVisibility());
        client.onReceivedError(webView, request(PORTAL + "tracker.js", false), error(WebViewClient.ERROR_HOST_LOOKUP));
        assertEquals(View.VISIBLE, view(R.id.rl_content).getVisibility());
    }

    @Test
    public void otherSchemesOpenTheirAppAndWebLinksStayInTheView() {
        // Both calls return true, because the app does the loading itself. Other schemes go out as
        // an ACTION_VIEW intent and never reach the WebView, while web links are loaded into the
        // same view.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("tel:10086", true)));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("tel:10086"), started.getData());
        assertFalse(web.getLastLoadedUrl().startsWith("tel:"));

        assertTrue(client.shouldOverrideUrlLoading(webView, request(PORTAL + "claim.html", true)));
        assertEquals(PORTAL + "claim.html", web.getLastLoadedUrl());
    }

    @Test
    public void backTextGoesBackOrReturnsToLastOrdinaryPage() {
        open(PORTAL + "myaccount.html");
        open(PORTAL + "privacy-statement.html");
        // With history available, the next back click can call goBack.
        web.setCanGoBack(true);
        // The service layout is shown on privacy-statement.html, and there the back button calls
        // goBack.
        assertEquals(View.VISIBLE, view(R.id.service_layout).getVisibility());
        view(R.id.back_btn).performClick();
        assertEquals(1, web.getGoBackInvocations());

        open(PORTAL + "about-us.html");
        // On about-us.html the back button does not go back. It loads myaccount.html, the last
        // page opened before the two statement pages.
        view(R.id.back_btn).performClick();
        assertEquals(1, web.getGoBackInvocations());
        assertEquals(PORTAL + "myaccount.html", web.getLastLoadedUrl());
    }

    @Test
    public void irobotButtonCallsThePage() {
        view(R.id.irobot).performClick();
        assertEquals("toIRobot()", lastScript());
    }

    @Test
    public void pullPastTheHeaderClearsCacheAndReloads() {
        SmartRefreshLayout layout = view(R.id.refresh_layout);
        // The header's text is the first TextView found inside the ClassicsHeader.
        TextView text = find(find(layout, EServiceWebviewActivity.ClassicsHeader.class), TextView.class);
        int reloads = web.getReloadInvocations();
        // A 40 px drag shows the pull prompt, and the 300 px drag below passes the header and
        // switches it to the release prompt.
        touch(layout, MotionEvent.ACTION_DOWN, 100);
        touch(layout, MotionEvent.ACTION_MOVE, 140);
        assertEquals("下拉清除缓存", text.getText().toString());
        touch(layout, MotionEvent.ACTION_MOVE, 400);
        assertEquals("释放清除缓存", text.getText().toString());
        // On release the header shows its clearing text, but the cache is cleared only after a
        // delay. Nothing happens until the looper runs 2 seconds ahead; then one reload follows
        // and the header shows the finished text.
        touch(layout, MotionEvent.ACTION_UP, 400);
        assertEquals("正在清除缓存", text.getText().toString());
        assertFalse(web.wasClearCacheCalled());

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(web.wasClearCacheCalled());
        assertEquals(reloads + 1, web.getReloadInvocations());
        assertEquals("清除缓存完成", text.getText().toString());
    }

    @Test
    public void shortPullProprietaryPageAndScrolledPageDoNotRefresh() {
        SmartRefreshLayout layout = view(R.id.refresh_layout);
        touch(layout, MotionEvent.ACTION_DOWN, 100);
        // A 60 px drag is too short to refresh.
        touch(layout, MotionEvent.ACTION_MOVE, 160);
        touch(layout, MotionEvent.ACTION_UP, 160);
        // A full pull on receipt_sign.html is ignored, and so is one on home.html while the
        // WebView is scrolled down by 200 px.
        open(PORTAL + "receipt_sign.html");
        pull(layout);
        open(PORTAL + "home.html");
        webView.scrollTo(0, 200);
        pull(layout);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // The cache flag only ever turns on, so false here proves none of the three pulls cleared
        // the cache.
        assertFalse(web.wasClearCacheCalled());

        // Back at the top, the same full pull clears the cache.
        webView.scrollTo(0, 0);
        pull(layout);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(web.wasClearCacheCalled());
    }

    @Test
    public void compareDialogShowsOnResumeOnlyWhenFlagged() {
        // Resuming shows no dialog while the compare flag is unset.
        controller.pause().resume();
        idle();
        assertNull(ShadowDialog.getLatestDialog());

        // Once the bridge sets the flag, the next resume shows the comparing dialog.
        bridge.setShowCompareDialog(true);
        idle();
        controller.pause().resume();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("正在比对...", ((ShadowAlertDialog) org.robolectric.shadow.api.Shadow.extract(dialog)).getTitle().toString());
    }

    @Test
    public void geolocationPromptAndJsConfirmAnswerWithTheChoice() {
        List<Boolean> answers = new ArrayList<>();
        // The callback records only the allow answer: the positive button gives true and the
        // negative one false.
        chrome.onGeolocationPermissionsShowPrompt("https://my.portal.example", (origin, allow, retain) -> answers.add(allow));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        chrome.onGeolocationPermissionsShowPrompt("https://my.portal.example", (origin, allow, retain) -> answers.add(allow));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(List.of(true, false), answers);

        JsResult alert = new JsResult(r -> { });
        JsResult confirm = new JsResult(r -> { });
        JsResult refuse = new JsResult(r -> { });
        JsPromptResult prompt = new JsPromptResult(r -> { });
        // Alerts and prompts are confirmed at once without a dialog, and both calls report them as
        // handled.
        assertTrue(chrome.onJsAlert(webView, PORTAL, "a", alert));
        assertTrue(chrome.onJsPrompt(webView, PORTAL, "p", "d", prompt));
        assertTrue(alert.getResult() && prompt.getResult());
        // A confirm shows its message in a dialog and answers with the button pressed: negative
        // gives false, positive gives true.
        assertTrue(chrome.onJsConfirm(webView, PORTAL, "删除?", refuse));
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("删除?", ((ShadowAlertDialog) org.robolectric.shadow.api.Shadow.extract(dialog)).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(chrome.onJsConfirm(webView, PORTAL, "提交?", confirm));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(refuse.getResult());
        assertTrue(confirm.getResult());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void largeImageIsSampledAndCompressedUnder100Kb() throws Exception {
        // A 2400×1600 picture decodes at 480×320, a fifth on each side, and compresses at quality
        // 80 to at most 100 KB. A 3000×3000 square keeps its full width.
        File file = largeJpeg(activity, 2400, 1600);
        Bitmap bitmap = BitmapUtil.decodeSampledBitmap(file.getPath());
        assertEquals(480, bitmap.getWidth());
        assertEquals(320, bitmap.getHeight());
        assertTrue(BitmapUtil.compressBitmap(80, bitmap).length / 1024 <= 100);
        File square = largeJpeg(activity, 3000, 3000);
        assertEquals(3000, BitmapUtil.decodeSampledBitmap(square.getPath()).getWidth());
    }

    @Test
    public void webViewManagerKeepsValuesByKeyAndOneCurrentWebView() {
        WebViewManager manager = WebViewManager.getInstance();
        assertSame(manager, WebViewManager.getInstance());
        // putValue takes the value first and the key second, so a lookup by the value gives null.
        manager.putValue("value", "key");
        assertEquals("value", manager.getValue("key"));
        assertNull(manager.getValue("value"));
        WebView other = new WebView(activity);
        // Only one current WebView is kept, and setting another replaces the first.
        WebViewManager.setCurrentWebView(webView);
        WebViewManager.setCurrentWebView(other);
        assertSame(other, manager.getCurrentWebView());
    }

    private static void pull(View layout) {
        // A complete 300 px drag gesture from y 100 to y 400, far enough to pass the header.
        touch(layout, MotionEvent.ACTION_DOWN, 100);
        touch(layout, MotionEvent.ACTION_MOVE, 400);
        touch(layout, MotionEvent.ACTION_UP, 400);
    }

    private static void touch(View layout, int action, float y) {
        // x stays at 50, and the down time, event time and meta state are all 0.
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 50, y, 0));
    }

    private static WebResourceRequest request(String url, boolean mainFrame) {
        // A dynamic proxy answers every boolean method with mainFrame and every Uri method with
        // url. Every other method returns null. As a result isRedirect and hasGesture also follow
        // mainFrame.
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> method.getReturnType() == boolean.class ? (Object) mainFrame : method.getReturnType() == Uri.class ? Uri.parse(url) : null);
    }

    private static WebResourceError error(int code) {
        // A load error that carries only the code; its description is fixed.
        return new WebResourceError() {
            @Override
            public int getErrorCode() {
                return code;
            }

            @Override
            public CharSequence getDescription() {
                return "error";
            }
        };
    }
}
