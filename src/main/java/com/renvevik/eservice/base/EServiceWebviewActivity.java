/*
 * Embeds the portal web app in one WebView and keeps the native chrome in step with the page that
 * is loading: toolbar, bottom tabs, side drawer, status bar colour, service slot and
 * pull-to-refresh. onCreate builds the views in initViews before initWebView configures the
 * WebView and loads the login page. From then on the clients drive the screen. onPageStarted
 * records currentUrl and whether the portal host is showing, and later progress and title
 * callbacks restyle the screen by substring matches against seven URL lists, which onStorageError
 * can replace. Tab, drawer and menu navigation use the page's toLocation script on the portal and
 * loadUrl elsewhere.
 */
package com.renvevik.eservice.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Identity;
import com.renvevik.eservice.EserviceApplication;
import com.renvevik.eservice.InterActionTool;
import com.renvevik.eservice.R;
import com.renvevik.eservice.bean.WhiteList;
import com.renvevik.eservice.drawer.DrawerBuilder;
import com.renvevik.eservice.drawer.DrawerHelper;
import com.renvevik.eservice.ui.drawer.model.DividerItem;
import com.renvevik.eservice.ui.drawer.model.ItemBuilder;
import com.renvevik.eservice.ui.drawer.model.interfaces.DrawerItem;
import com.renvevik.eservice.ui.drawer.util.DimensionUtil;
import com.renvevik.eservice.vendor.bottomnavigation.BottomNavigationBar;
import com.renvevik.eservice.vendor.bottomnavigation.BottomNavigationItem;
import com.renvevik.eservice.vendor.powermenu.MenuAnimation;
import com.renvevik.eservice.vendor.powermenu.OnPowerMenuItemClickListener;
import com.renvevik.eservice.vendor.powermenu.PowerMenu;
import com.renvevik.eservice.vendor.powermenu.PowerMenuItem;
import com.renvevik.eservice.view.EServiceWebView;
import com.renvevik.eservice.view.ImageChooserDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mobstat.StatService;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.ArrowDrawable;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclasses supply only createWebHelper. Every other listener role declared here is implemented
 * by this class, so the views, dialogs and WebView all report back to the same instance and share
 * its fields.
 */
public abstract class EServiceWebviewActivity extends EServiceBaseActivity implements Initializable, BottomNavigationBar.OnTabSelectedListener, View.OnClickListener, EServiceMarker, ViewStateListener, StorageCallback, ImageChooserDialog.AlbumPickListener, ImageChooserDialog.TakePhotoListener {

    private AlertDialog dialog;
    private Typeface typeface;
    private Typeface boldTypeface;
    private RelativeLayout serviceLayout;
    private DrawerHelper drawer;
    protected EServiceWebView webView;
    private TextView backText;
    private ImageButton menuButton;
    private ImageButton irobotButton;
    private TextView serviceLabel;
    private TextView titleText;
    private ImageView titleLogo;
    private TextView badgeView;
    private PowerMenu powerMenu;
    private Toolbar toolbar;
    private ImageView homeButton;
    private ImageView backButton;
    private LinearLayout bottomContainer;
    protected LinearLayout contentLayout;
    private SmartRefreshLayout refreshLayout;
    private BottomNavigationBar bottomNavigation;
    private ImageView serviceIcon;
    private ProgressBar progressBar;
    private DisplayMetrics displayMetrics;
    private ViewStub emptyStub;
    /**
     * Last drawer position that was long-clicked, counting divider rows (1, 3, 5 …). Only the
     * drawer listener writes it.
     */
    private int selectedIndex;
    /**
     * Each of the seven lists holds URL fragments matched with String.contains, so "/login.html"
     * matches any URL with that text anywhere in it. Defaults come from initViews, and
     * onStorageError may clear and refill all seven.
     */
    private List<String> hideToolbarUrls = new ArrayList<>();
    private List<String> lightStatusUrls = new ArrayList<>();
    private List<String> serviceUrls = new ArrayList<>();
    private List<String> navigationUrls = new ArrayList<>();
    private List<String> proprietaryUrls = new ArrayList<>();
    private List<String> backAwayUrls = new ArrayList<>();
    private List<String> ignoredUrls = new ArrayList<>();
    /**
     * Set in onPageStarted and read once progress passes 50, so restyling follows the page being
     * loaded rather than whatever is still on screen.
     */
    private String currentUrl;
    /**
     * The most recent ordinary page: one outside the service, navigation and back-away lists and
     * not about-us. The back text reloads it to leave a navigation or about-us page.
     */
    private String lastPageUrl;
    /**
     * True while the loading page is on the portal host. Tab, drawer and menu navigation then call
     * the page's toLocation function instead of loadUrl.
     */
    private boolean useJsNavigation;
    /**
     * Always set together with useJsNavigation. While it is false, updateUiForUrl hides the
     * toolbar whatever the lists say.
     */
    private boolean portalSiteLoaded;
    /**
     * Mirrors the last setToolbarVisible call and is the value isReady reports.
     */
    private boolean toolbarVisible;
    private WebViewListener webHelper;
    private EServiceWebClient webClient;
    private EServiceChromeClient chromeClient;
    /**
     * Outcomes collected from the permission stream. Both are reset at the start of every request
     * so that an earlier grant never carries over.
     */
    private boolean cameraGranted = false;
    private boolean storageGranted = false;
    /**
     * Where takePhoto asks the camera app to write its image: a FileProvider content URI on
     * Android N and later, a file URI before that.
     */
    protected Uri cameraImageUri;
    /**
     * Pending answer to the page's file input; it must receive exactly one value, which is why
     * cancel and onBackPressed pass null and then clear it.
     */
    protected ValueCallback<Uri[]> filePathCallback;
    protected ValueCallback<Uri> uploadCallback;
    protected InterActionTool jsEventHandler;

    /**
     * Ready here means the native toolbar is showing: the portal was loaded and the last styled
     * page was not a hide-toolbar page.
     */
    @Override
    public boolean isReady() {
        return toolbarVisible;
    }

    @Override
    public void init() {
        if (dialog != null) dialog.dismiss();
    }

    /**
     * Turns a picked URI into a file-system path, or null. External-storage document ids are
     * rebuilt into a path: "primary:DCIM/a.jpg" splits on ':' into "primary" and "DCIM/a.jpg",
     * giving the external storage directory plus "/DCIM/a.jpg". A non-primary volume falls through
     * to null. Download document ids are queried through the public downloads URI. Other content
     * URIs are queried for the _data column, file URIs return their path, and any other document
     * authority or scheme gives null.
     */
    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.KITKAT)
    protected static String getFilePathFromUri(Context context, Uri uri) {
        String selection = null;
        String[] selectionArgs = null;

        // DocumentsContract exists only from KitKat, so on older devices every content URI takes
        // the plain query branch below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageUri(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");

                if ("primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }

            } else if (isDownloadsUri(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                // The document id must be numeric, or Long.valueOf throws NumberFormatException.
                // The download's row is then looked up by that id.
                final Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                return queryDataColumn(context, contentUri, null, null);
            }

        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            return queryDataColumn(context, uri, selection, selectionArgs);

        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();

        }
        return null;
    }

    protected static boolean isDownloadsUri(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    /**
     * Reads the _data column of the first row only. A null or empty cursor gives null, and the
     * finally block closes the cursor on every path, including when getColumnIndexOrThrow throws
     * because the provider has no such column.
     */
    protected static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String column = "_data";
        String[] projection = {column};

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);

            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    protected static boolean isExternalStorageUri(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    /**
     * Decides what the toolbar's service slot shows, by substring matches against three lists.
     * Service pages show the customer-service icon with its label, navigation pages show only the
     * navigation icon, and other pages hide the slot. A back-away match is applied last and
     * overrides the rest. For "/privacy-statement.html", which is in both the navigation and
     * back-away defaults, the slot ends up visible with the icon hidden and the label showing
     * whatever title onReceivedTitle writes.
     */
    private void updateServiceButton(String url) {
        boolean inService = false;
        boolean inNavigation = false;
        boolean inAway = false;

        for (String str : serviceUrls) {
            if (url.contains(str)) {
                inService = true;
                break;
            }
        }

        for (String str : navigationUrls) {
            if (url.contains(str)) {
                inNavigation = true;
                break;
            }
        }

        for (String str : backAwayUrls) {
            if (url.contains(str)) {
                inAway = true;
                break;
            }
        }

        // Only ordinary pages are remembered, so the back text can later return from a navigation
        // or about-us page to where the user was.
        if (!inService && !inNavigation && !inAway && !url.contains("/about-us.html")) {
            lastPageUrl = url;
        }

        if (inService) {
            serviceLayout.setVisibility(View.VISIBLE);
            serviceIcon.setVisibility(View.VISIBLE);
            serviceIcon.setImageResource(R.mipmap.ic_customer_service);
            serviceLabel.setVisibility(View.VISIBLE);
            serviceLabel.setText("小友客服");
        } else if (inNavigation) {
            serviceLayout.setVisibility(View.VISIBLE);
            serviceIcon.setVisibility(View.VISIBLE);
            serviceIcon.setImageResource(R.mipmap.ic_navigation);
            serviceLabel.setVisibility(View.GONE);
            serviceLabel.setText("");
        } else {
            serviceLayout.setVisibility(View.GONE);
        }

        if (inAway) {
            serviceLayout.setVisibility(View.VISIBLE);
            serviceLabel.setVisibility(View.VISIBLE);
            serviceIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Answers the pending file chooser with null, meaning nothing was chosen, and clears the field
     * so a second answer is never sent. The permission flow calls it when the camera result does
     * not allow going on.
     */
    @Override
    public void cancel() {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Runs after the default back handling, so leaving while a chooser is still pending
        // releases it with null.
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

    /**
     * Maps the five tab pages to tab indices 0–4 by URL substring, e.g. ".../pendingevents.html"
     * gives 1. Other URLs leave the current selection alone, except pay.html, which clears it
     * because payment has no tab. The logo shows only for the home tab; the text title shows
     * everywhere else, including non-tab pages.
     */
    private void syncBottomTabWithUrl(String url) {
        int targetIndex = -1;

        if (url.contains("/home.html")) {
            targetIndex = 0;
        } else if (url.contains("/pendingevents.html")) {
            targetIndex = 1;
        } else if (url.contains("/my_policy_list.html")) {
            targetIndex = 2;
        } else if (url.contains("/claim.html")) {
            targetIndex = 3;
        } else if (url.contains("/myaccount.html")) {
            targetIndex = 4;
        }

        if (targetIndex != -1) {
            // selectTab is given false here, as wherever the tab only mirrors a page that is
            // already loading. User taps instead reach onTabSelected, which loads a page.
            bottomNavigation.selectTab(targetIndex, false);
        }

        if (url.contains("/pay.html") && bottomNavigation.getCurrentSelectedPosition() != -1) {
            bottomNavigation.unselectTab(bottomNavigation.getCurrentSelectedPosition());
        }

        titleLogo.setVisibility(targetIndex == 0 ? View.VISIBLE : View.GONE);
        titleText.setVisibility(targetIndex != 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        // One handler serves four views, told apart by id: the overflow menu, the robot button,
        // and the two buttons on the network-error view.
        if (view.getId() == R.id.menu) {
            powerMenu.showAsDropDown(view);
        } else if (view.getId() == R.id.irobot) {
            // Calls the page's toIRobot function; its result is not read.
            webView.evaluateJavascript("toIRobot()", null);
        } else if (view.getId() == R.id.btn_contact_home) {
            // Both error buttons first restore the content view, since setErrorViewVisible shows
            // either the error view or the content, never both.
            setErrorViewVisible(false);
            bottomNavigation.selectTab(0);
            webView.reload();
        } else if (view.getId() == R.id.btn_contact_back) {
            // Steps back one entry when history allows, then reloads so the page is fetched again.
            setErrorViewVisible(false);
            if (webView.canGoBack()) {
                webView.goBack();
            }
            webView.reload();
        }
    }

    @Override
    public void onTabSelected(int position) {
        // Bottom-bar taps use the tab numbering 0–4, hence isByBottom is true.
        loadTabPage(position, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eservice_layout_webview_title);

        // Lifts all thread-policy checks, so disk or network work on the main thread raises no
        // StrictMode penalty.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());

        // Order matters: initViews creates webView, refreshLayout and the drawer, which
        // initWebView and setStatusBarLight rely on.
        initViews(savedInstanceState);
        initWebView();
        com.renvevik.eservice.util.ActivityHelper.init(this);
    }

    @Override
    protected void onDestroy() {
        // The WebView is torn down before the activity's own onDestroy, so it is detached and
        // stopped while its context is still alive.
        destroyWebView();
        super.onDestroy();
    }

    public void showImageChooserDialog() {
        // The dialog sits at the bottom of the screen, and this activity is registered as both its
        // album-pick and its take-photo listener.
        ImageChooserDialog dialog = new ImageChooserDialog(this, -1);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setOptions("选择图片", "拍照", true);
        dialog.show();
        dialog.setAlbumPickListener(this);
        dialog.setTakePhotoListener(this);
    }

    /**
     * Pull-to-refresh here clears the cache and reloads, so it is switched off on pages in
     * proprietaryUrls such as "/receipt_sign.html". An empty or null URL turns it back on. This
     * flag is separate from the setEnabled toggling done by the scroll listener.
     */
    private void updateRefreshEnabled(String url) {
        if (TextUtils.isEmpty(url)) {
            refreshLayout.setEnableRefresh(true);
            return;
        }

        boolean disableRefresh = false;

        for (String str : proprietaryUrls) {
            if (url.contains(str)) {
                disableRefresh = true;
                break;
            }
        }

        refreshLayout.setEnableRefresh(!disableRefresh);
    }

    @Override
    public void openImagePicker(boolean isCamera) {
        // isCamera decides which intent is launched once the permissions come back: true gives
        // takePhoto, false gives pickImage.
        requestMediaPermissions(isCamera);
    }

    /**
     * Empties the built-in defaults too, so after a refill only the received entries apply.
     */
    private void clearWhiteLists() {
        hideToolbarUrls.clear();
        lightStatusUrls.clear();
        serviceUrls.clear();
        navigationUrls.clear();
        proprietaryUrls.clear();
        backAwayUrls.clear();
        ignoredUrls.clear();
    }

    // Replaces the built-in URL lists with the white list from the given JSON.
    @Override
    public void onStorageError(String response) {
        // An empty response leaves the current lists untouched. The JSON must carry a whiteList
        // array of WhiteList items. Each item's type, "1" to "7", picks a list in the order the
        // fields are declared, from hideToolbarUrls to ignoredUrls, and unknown types are dropped.
        // Example: {"type":"5","url":"/x.html"} disables pull-to-refresh on /x.html.
        if (!TextUtils.isEmpty(response)) {
            JSONObject json = JSON.parseObject(response);
            String list = json.getJSONArray("whiteList").toJSONString();
            List<WhiteList> whiteLists = JSON.parseArray(list, WhiteList.class);

            // Lists are cleared only after parsing, so input that fails to parse throws before the
            // defaults are lost.
            clearWhiteLists();

            for (WhiteList wl : whiteLists) {
                if (wl.getType().equals("1")) {
                    hideToolbarUrls.add(wl.getUrl());
                } else if (wl.getType().equals("2")) {
                    lightStatusUrls.add(wl.getUrl());
                } else if (wl.getType().equals("3")) {
                    serviceUrls.add(wl.getUrl());
                } else if (wl.getType().equals("4")) {
                    navigationUrls.add(wl.getUrl());
                } else if (wl.getType().equals("5")) {
                    proprietaryUrls.add(wl.getUrl());
                } else if (wl.getType().equals("6")) {
                    backAwayUrls.add(wl.getUrl());
                } else if (wl.getType().equals("7")) {
                    ignoredUrls.add(wl.getUrl());
                }
            }
        }
    }

    @Override
    public void onPendingCountChanged(int count) {}

    @Override
    public void onMessageCountChanged(int count) {}

    public void requestMediaPermissions(final boolean isCamera) {
        // Asks for storage write and camera together. requestEach emits one result per permission;
        // the lambda records a flag for each result and shows a toast for each refusal.
        cameraGranted = false;
        storageGranted = false;

        RxPermissions rxPermissions = getRxPermissions();
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(permission -> {
            if (permission.granted) {
                if (permission.name.equals(Manifest.permission.CAMERA)) {
                    cameraGranted = true;
                } else if (permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    storageGranted = true;
                }
            } else {
                if (permission.name.equals(Manifest.permission.CAMERA)) {
                    cameraGranted = false;
                    Toast.makeText(EServiceWebviewActivity.this, "请授予相机拍照权限", Toast.LENGTH_SHORT).show();
                } else if (permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    storageGranted = false;
                    Toast.makeText(EServiceWebviewActivity.this, "请授予写SD卡的权限", Toast.LENGTH_SHORT).show();
                }
            }

            // The camera's answer comes last; the album needs no camera permission.
            if (permission.name.equals(Manifest.permission.CAMERA) && storageGranted && (cameraGranted || !isCamera)) {
                // Storage permission is always required. With it granted, a camera request opens
                // the camera, and an album request opens the gallery even if the camera was
                // refused. Example: isCamera false, storage granted and camera denied shows the
                // camera toast and then runs pickImage.
                if (!isCamera) {
                    pickImage();
                } else {
                    takePhoto();
                }
            } else if (permission.name.equals(Manifest.permission.CAMERA)) {
                // Any other outcome answers the file chooser with null, so the page is not left
                // waiting for a file.
                cancel();
            }
        });
    }

    private void initWebView() {
        // The bridge is given the WebView and this activity, and starts with an empty sessionDic.
        jsEventHandler = new InterActionTool(webView, this);
        jsEventHandler.sessionDic = new HashMap<>();
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.requestFocusFromTouch();

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        // Appends app_android to the default user agent, which lets pages tell they are running
        // inside the app.
        settings.setUserAgentString(settings.getUserAgentString() + " " + "app_android");

        settings.setLoadWithOverviewMode(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setGeolocationEnabled(true);
        // Fixes text scaling at 100 percent so the system font size does not resize the page
        // layout.
        settings.setTextZoom(100);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote WebView debugging is on only when the app is built debuggable.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }

        webClient = new EServiceWebClient();
        chromeClient = new EServiceChromeClient();
        webView.setWebViewClient(webClient);
        webView.setWebChromeClient(chromeClient);
        // The statistics service is handed the same chrome client that is installed on the
        // WebView.
        StatService.trackWebView(this, webView, chromeClient);

        String baseUrl = "https://my.portal.example/zh-cn/login.html";
        // The plain login page is loaded straight away by the loadUrl below. The Identity callback
        // may later deliver the same URL with visitor parameters appended, and that URL is then
        // loaded in its place. An empty result keeps the plain load.
        Identity.appendVisitorInfoForURL(baseUrl, new AdobeCallback<String>() {
            @Override
            public void call(String url) {
                if (!TextUtils.isEmpty(url)) {
                    webView.loadUrl(url);
                }
            }
        });
        webView.loadUrl(baseUrl);

        // Runs after the first load is started, so the helper receives a WebView that is already
        // configured.
        initWebHelper();

        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Back inside the WebView steps through page history. Once there is no history,
                // returning false lets the key reach the activity's onBackPressed.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                return false;
            }
        });

        webView.setOnScrollListener(new EServiceWebView.ScrollChangeListener() {
            @Override
            public void onScrollChanged(int scrollY) {
                // Pull-to-refresh is allowed only while the page is scrolled to its very top, so
                // dragging down inside a scrolled page moves the content instead of starting a
                // cache clear.
                if (scrollY == 0) {
                    refreshLayout.setEnabled(true);
                } else {
                    refreshLayout.setEnabled(false);
                }
            }
        });
    }

    /**
     * Subclass hook, called once from initWebHelper. The returned listener receives
     * onWebViewCreated here and onWebViewPageReady after each page finishes loading.
     */
    protected abstract WebViewListener createWebHelper();

    private void initWebHelper() {
        if (webHelper == null) {
            webHelper = createWebHelper();
        }

        // webHelper is already typed WebViewListener, so this check only guards against a null
        // helper.
        if (webHelper instanceof WebViewListener) {
            webHelper.onWebViewCreated(webView);
        }
    }

    /**
     * Detaches the WebView from its parent, stops loading, turns off JavaScript and drops history
     * and child views before destroying it. Anything destroy throws is swallowed so that activity
     * teardown still completes.
     */
    private void destroyWebView() {
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.removeAllViews();

            try {
                webView.destroy();
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public void onStorageSaved(String count) {
        // The string is read as the badge count: "3" shows a badge reading 3, while "0" or a
        // negative value hides the badge. A non-numeric string makes Integer.parseInt throw
        // NumberFormatException.
        int i = Integer.parseInt(count);

        if (i > 0) {
            badgeView.setText(count);
            badgeView.setVisibility(View.VISIBLE);
        } else {
            badgeView.setText("");
            badgeView.setVisibility(View.GONE);
        }
    }

    /**
     * Restyles the chrome for a URL on the UI thread. Non-portal pages and hide-toolbar matches
     * hide the toolbar and bottom bar, light-status matches get the white status bar, and then the
     * tab and title are synced. Example: a portal URL ending "/login.html" hides the toolbar and
     * lightens the status bar, while ".../home.html" shows the toolbar, uses the primary colour
     * and selects tab 0 with the logo.
     */
    private void updateUiForUrl(final String url) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                boolean isHideToolbar = false;

                if (!portalSiteLoaded) {
                    isHideToolbar = true;
                } else {
                    for (String str : hideToolbarUrls) {
                        if (url.contains(str)) {
                            isHideToolbar = true;
                            break;
                        }
                    }
                }

                if (isHideToolbar) {
                    setToolbarVisible(false);
                } else {
                    setToolbarVisible(true);
                }

                boolean isLightStatus = false;

                for (String str : lightStatusUrls) {
                    if (url.contains(str)) {
                        isLightStatus = true;
                        break;
                    }
                }

                if (isLightStatus) {
                    setStatusBarLight(true);
                } else {
                    setStatusBarLight(false);
                }

                syncBottomTabWithUrl(url);
            }
        });
    }

    public void setStatusBarLight(boolean isLight) {
        // Paints both the content background and the drawer's status-bar colour: white when light,
        // the primary colour otherwise. It needs the drawer built by initDrawer, so it cannot run
        // before initViews.
        if (isLight) {
            contentLayout.setBackground(new ColorDrawable(getResources().getColor(R.color.White)));
            StatusBarUtil.setColorForDrawerLayout(this, drawer.getDrawer(), getResources().getColor(R.color.White), 0);
        } else {
            contentLayout.setBackground(new ColorDrawable(getResources().getColor(R.color.colorPrimary)));
            StatusBarUtil.setColorForDrawerLayout(this, drawer.getDrawer(), getResources().getColor(R.color.colorPrimary), 0);
        }
    }

    @Override
    public void setBottomBarVisibility(int visibility) {
        // Height is forced to 0 for GONE and back to wrap_content for any other value, INVISIBLE
        // included, so the container never keeps the size from an earlier state.
        bottomContainer.setVisibility(visibility);

        if (visibility == View.GONE) {
            ViewGroup.LayoutParams params = bottomContainer.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = 0;
            bottomContainer.setLayoutParams(params);
        } else {
            ViewGroup.LayoutParams params = bottomContainer.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            bottomContainer.setLayoutParams(params);
        }
    }

    /**
     * Handles the page's browser-side requests: location prompts, JavaScript dialogs, load
     * progress, titles and file choosers.
     */
    private class EServiceChromeClient extends WebChromeClient {

        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            // Asks the user on behalf of the requesting origin. The third invoke argument, true,
            // makes WebView remember the answer for that origin, so the prompt appears once per
            // origin. Cancelling the dialog invokes no callback.
            AlertDialog.Builder builder = new AlertDialog.Builder(EServiceWebviewActivity.this);
            builder.setTitle("位置信息");
            builder.setMessage("允许" + origin + "获取您的位置信息吗？").setCancelable(true)
                    .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, true, true);
                        }
                    }).setNegativeButton("不允许", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, false, true);
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Alerts are confirmed at once without showing anything, and returning true suppresses
            // WebView's own dialog.
            result.confirm();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            // Confirms get a real dialog that cannot be cancelled, so the page's confirm()
            // receives true or false from the two buttons.
            new AlertDialog.Builder(EServiceWebviewActivity.this).setMessage(message).setCancelable(false)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            result.confirm();
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            result.cancel();
                        }
                    }).create().show();
            return true;
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            // Prompts are confirmed immediately with no text, so prompt() returns without asking
            // the user.
            result.confirm();
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar hides at 100 and otherwise shows the current percentage.
            if (newProgress >= 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setProgress(newProgress);
            }

            // Past 50 percent the chrome is restyled for currentUrl, the page onPageStarted
            // recorded. This fires on every progress step above 50, so one load may restyle the
            // same URL several times. Ignored URLs skip the toolbar and status-bar update but
            // still sync the bottom tab.
            if (newProgress > 50) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String url = currentUrl;
                        boolean isIgnored = false;

                        for (String str : ignoredUrls) {
                            if (url.contains(str)) {
                                isIgnored = true;
                                break;
                            }
                        }

                        if (!isIgnored) {
                            updateUiForUrl(url);
                        }

                        updateBottomTab(url);
                    }
                });
            }
        }

        @Override
        public void onReceivedTitle(final WebView view, final String title) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Titles containing "http", such as a raw URL shown before a real title
                    // exists, are written to neither the toolbar title nor the service label.
                    if (!title.contains("http")) {
                        titleText.setText(title);
                        serviceLabel.setText(title);
                    }
                }
            });
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Stores the callback for the image flow, and returning true tells WebView the app
            // will answer it. The answer must later be delivered through this field.
            EServiceWebviewActivity.this.filePathCallback = filePathCallback;
            showImageChooserDialog();
            return true;
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Returning true marks console messages as handled, so WebView does not log them.
            return true;
        }
    }

    /**
     * Tracks page starts and ends, shows the error view for failed main-frame loads, and keeps
     * http and https navigation inside this WebView.
     */
    private class EServiceWebClient extends WebViewClient {

        @Override
        public void onPageFinished(final WebView view, String url) {
            super.onPageFinished(view, url);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Each finished page is reported to the subclass helper on the UI thread.
                    webHelper.onWebViewPageReady(view);
                }
            });
        }

        @Override
        public void onPageStarted(final WebView view, final String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // currentUrl is what the progress callback later styles the screen by.
            currentUrl = url;
            progressBar.setVisibility(View.VISIBLE);

            // Any URL containing the portal host prefix counts as the portal. Every other site
            // turns off script navigation and keeps the toolbar hidden.
            if (!url.contains("https://my.portal.example")) {
                useJsNavigation = false;
                portalSiteLoaded = false;
            } else {
                useJsNavigation = true;
                portalSiteLoaded = true;
            }

            // The service slot and refresh flag are set as soon as loading starts, ahead of the
            // progress-based restyling.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateServiceButton(url);
                    updateRefreshEnabled(url);
                }
            });
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

            // This older overload acts only below Android M, and the WebResourceRequest overload
            // takes over from M on, so one failure never shows the error view twice. Only
            // connection, host-lookup and timeout failures switch to the error view.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                if (errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_HOST_LOOKUP || errorCode == WebViewClient.ERROR_TIMEOUT) {
                    setStatusBarLight(true);
                    setErrorViewVisible(true);
                }
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Schemes other than http and https, such as tel: or mailto:, are passed to
                // whatever app handles them, and the link is dropped when no app does. Returning
                // true keeps WebView from loading them itself.
                String scheme = request.getUrl().getScheme();
                if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
                    } catch (ActivityNotFoundException ignored) {
                    }
                    return true;
                }
                // http and https links are loaded explicitly in this same WebView.
                webView.loadUrl(request.getUrl().toString());
            } else {
                webView.loadUrl(request.toString());
            }
            return true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int errorCode = error.getErrorCode();
                // Only main-frame failures count, so a missing image or script inside a page does
                // not replace the whole screen.
                if (request.isForMainFrame() && (errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_HOST_LOOKUP || errorCode == WebViewClient.ERROR_TIMEOUT)) {
                    setStatusBarLight(true);
                    setErrorViewVisible(true);
                }
            }
        }
    }

    private void setErrorViewVisible(boolean isVisible) {
        if (isVisible) {
            emptyStub.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
        } else {
            emptyStub.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
        }
    }

    private void setToolbarVisible(boolean isVisible) {
        // The toolbar and bottom bar always change together. The status-bar mode switches with
        // them, and toolbarVisible records the state for isReady.
        if (isVisible) {
            bottomContainer.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.VISIBLE);

            StatusBarUtil.setDarkMode(this);

            toolbarVisible = true;
        } else {
            bottomContainer.setVisibility(View.GONE);
            toolbar.setVisibility(View.GONE);

            StatusBarUtil.setLightMode(this);

            toolbarVisible = false;
        }
    }

    /**
     * Pull-to-refresh header for the cache-clearing refresh: an arrow while dragging, a spinner
     * while refreshing, and a line of text naming the stage. Only onReleased, onFinish and
     * onStateChanged do any work; the other callbacks are empty.
     */
    public static class ClassicsHeader extends LinearLayout implements RefreshHeader {
        private TextView titleView;
        private ProgressDrawable spinnerDrawable;
        private ImageView arrowView;
        private ImageView progressView;

        @Override
        public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {}

        @Override
        public void onHorizontalDrag(float percent, int offset, int maxOffset) {}

        @Override
        public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {}

        @Override
        public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
            // The spinner runs from release until onFinish stops it.
            spinnerDrawable.start();
        }

        @Override
        public SpinnerStyle getSpinnerStyle() {
            // Translate makes the header move down together with the content as it is pulled.
            return SpinnerStyle.Translate;
        }

        @Override
        public void setPrimaryColors(int... colors) {}

        @Override
        public void onMoving(boolean isDragging, float percent, int offset, int extendHeight, int maxDragHeight) {}

        @Override
        public View getView() {
            return this;
        }

        @Override
        public boolean isSupportHorizontalDrag() {
            return false;
        }

        public ClassicsHeader(Context context) {
            this(context, null);
        }

        public ClassicsHeader(Context context, AttributeSet attrs) {
            super(context, attrs, 0);
            // Builds the row in code: a 20dp spinner, a 20dp arrow, a 20dp gap, then the text. The
            // minimum height is 60dp, matching the header height set in initViews.
            setGravity(Gravity.CENTER);

            titleView = new TextView(context);
            spinnerDrawable = new ProgressDrawable();
            arrowView = new ImageView(context);
            progressView = new ImageView(context);
            progressView.setImageDrawable(spinnerDrawable);
            arrowView.setImageDrawable(new ArrowDrawable());
            addView(progressView, DensityUtil.dp2px(20.0F), DensityUtil.dp2px(20.0F));
            addView(arrowView, DensityUtil.dp2px(20.0F), DensityUtil.dp2px(20.0F));
            addView(new Space(context), DensityUtil.dp2px(20.0F), DensityUtil.dp2px(20.0F));
            addView(titleView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            setMinimumHeight(DensityUtil.dp2px(60.0F));
        }

        @Override
        public int onFinish(RefreshLayout refreshLayout, boolean success) {
            // The returned 500 is the number of milliseconds the result text stays before the
            // header closes. The text reports whether the cache clear succeeded.
            spinnerDrawable.stop();
            progressView.setVisibility(View.GONE);

            if (success) {
                titleView.setText("清除缓存完成");
            } else {
                titleView.setText("清除缓存失败");
            }

            return 500;
        }

        @Override
        public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
            // None and PullDownToRefresh reset the arrow to 0 degrees with the spinner hidden,
            // ReleaseToRefresh turns the arrow 180 degrees, and Refreshing swaps the arrow for the
            // spinner. Other states leave the header unchanged.
            switch (newState) {
                case None:
                case PullDownToRefresh:
                    titleView.setText("下拉清除缓存");
                    arrowView.setVisibility(View.VISIBLE);
                    progressView.setVisibility(View.GONE);
                    arrowView.animate().rotation(0.0F);
                    break;
                case ReleaseToRefresh:
                    titleView.setText("释放清除缓存");
                    arrowView.animate().rotation(180.0F);
                    break;
                case Refreshing:
                    titleView.setText("正在清除缓存");
                    progressView.setVisibility(View.VISIBLE);
                    arrowView.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    }

    protected void initViews(Bundle savedInstanceState) {
        // A page may sit in several lists at once. "/privacy-statement.html", for instance, hides
        // the toolbar, counts as both navigation and back-away, and disables refresh.
        hideToolbarUrls.add("/login.html");
        hideToolbarUrls.add("/welcomePage.html");
        hideToolbarUrls.add("/contact_agency.html");
        hideToolbarUrls.add("/select_site.html");
        hideToolbarUrls.add("/contact_us.html");
        hideToolbarUrls.add("/forgetPW.html");
        hideToolbarUrls.add("/active.html");
        hideToolbarUrls.add("/login_password.html");
        hideToolbarUrls.add("/forget_password.html");
        hideToolbarUrls.add("/id_certify_confirm.html");
        hideToolbarUrls.add("/404.html");
        hideToolbarUrls.add("/500.html");
        hideToolbarUrls.add("/privacy-statement.html");
        hideToolbarUrls.add("/active_agreement.html");
        hideToolbarUrls.add("/cookie-policy.html");

        lightStatusUrls.add("/login.html");
        lightStatusUrls.add("/welcomePage.html");
        lightStatusUrls.add("/forgetPW.html");
        lightStatusUrls.add("/active.html");
        lightStatusUrls.add("/login_password.html");
        lightStatusUrls.add("/forget_password.html");
        lightStatusUrls.add("/id_certify_confirm.html");
        lightStatusUrls.add("/404.html");
        lightStatusUrls.add("/500.html");

        serviceUrls.add("/iRobotChatClient/mobile.html");
        navigationUrls.add("/privacy-statement.html");
        navigationUrls.add("/active_agreement.html");
        navigationUrls.add("/cookie-policy.html");
        backAwayUrls.add("/privacy-statement.html");
        backAwayUrls.add("/active_agreement.html");
        backAwayUrls.add("/cookie-policy.html");

        proprietaryUrls.add("/receipt_sign.html");
        proprietaryUrls.add("/pay_authorization_step2.html");
        proprietaryUrls.add("/loan_info_bank.html");
        proprietaryUrls.add("/policy_customer_choose.html");
        proprietaryUrls.add("/privacy-statement.html");
        proprietaryUrls.add("/active_agreement.html");
        proprietaryUrls.add("/about-us.html");
        proprietaryUrls.add("/cookie-policy.html");

        EserviceApplication application = (EserviceApplication) this.getApplicationContext();
        typeface = application.primaryTypeface;
        boldTypeface = application.secondaryTypeface;
        emptyStub = findViewById(R.id.empty_stub);

        // The error layout is inflated at once, so any views it holds exist for the lookups below.
        // setErrorViewVisible then only toggles its visibility.
        if (emptyStub != null) {
            emptyStub.inflate();
        }

        homeButton = findViewById(R.id.btn_contact_home);
        backButton = findViewById(R.id.btn_contact_back);
        homeButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

        FrameLayout frameLayout = findViewById(R.id.web_container);
        contentLayout = findViewById(R.id.rl_content);
        serviceLayout = findViewById(R.id.service_layout);
        refreshLayout = findViewById(R.id.refresh_layout);
        // The WebView is made in code rather than taken from the layout, and it becomes the
        // refresh layout's content child.
        webView = new EServiceWebView(this);
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(params);
        webView.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
        webView.setBackgroundResource(R.color.White);

        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }

        refreshLayout.addView(webView);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(8.0F);
        titleLogo = findViewById(R.id.title_logo);
        titleText = findViewById(R.id.title);
        menuButton = findViewById(R.id.menu);
        irobotButton = findViewById(R.id.irobot);
        menuButton.setOnClickListener(this);
        irobotButton.setOnClickListener(this);
        badgeView = findViewById(R.id.badge);
        badgeView.setVisibility(View.GONE);
        serviceIcon = findViewById(R.id.service_icon);
        serviceLabel = findViewById(R.id.service_label);
        serviceLabel.setTypeface(boldTypeface);
        progressBar = findViewById(R.id.progressBar);
        Drawable drawable = getResources().getDrawable(R.drawable.progress_bar);
        progressBar.setProgressDrawable(drawable);
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setHeaderHeight(60.0f);
        // A pull waits 2 seconds, then clears the WebView cache including disk files, reloads, and
        // ends the refresh, which calls the header's onFinish.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        webView.clearCache(true);
                        webView.reload();
                        refreshLayout.finishRefresh();
                    }
                }, 2000L);
            }
        });

        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        titleText.setTypeface(boldTypeface);
        initDrawer();
        // Three drop-down entries, in the order menuItemListener maps to contact_agency,
        // select_site and contact_us. The menu spans the full screen width.
        PowerMenu.PowerMenuBuilder builder = new PowerMenu.PowerMenuBuilder(this);
        builder.addItem(new PowerMenuItem("联系营销员", false));
        builder.addItem(new PowerMenuItem("来访服务", false));
        builder.addItem(new PowerMenuItem("更多", false));
        builder.setAnimation(MenuAnimation.SHOWUP_TOP_LEFT);
        builder.setMenuRadius(10.0f);
        builder.setMenuShadow(10.0f);
        builder.setTextColor(ContextCompat.getColor(this, R.color.drawer_name_color));
        builder.setTextGravity(Gravity.LEFT);
        builder.setTextTypeface(typeface);
        builder.setTextSize(14);
        builder.setSelectedTextColor(Color.WHITE);
        builder.setMenuColor(Color.WHITE);
        builder.setSelectedMenuColor(ContextCompat.getColor(this, R.color.colorPrimary));
        builder.setOnMenuItemClickListener(menuItemListener);
        builder.setWidth(displayMetrics.widthPixels);
        powerMenu = builder.build();
        backText = findViewById(R.id.back_btn);
        backText.setTypeface(typeface);
        backText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when there is history. Back-away and service pages step back one
                // entry. Navigation pages and about-us reload lastPageUrl instead, skipping any
                // history made inside them, and every other page ignores the tap. Example:
                // privacy-statement is both back-away and navigation, so the back-away rule wins
                // and goBack runs.
                if (webView.canGoBack()) {
                    String url = webView.getUrl();
                    boolean isAway = false;

                    for (String str : backAwayUrls) {
                        if (url.contains(str)) {
                            isAway = true;
                            break;
                        }
                    }

                    boolean isExit = false;

                    for (String str : serviceUrls) {
                        if (url.contains(str)) {
                            isExit = true;
                            break;
                        }
                    }

                    boolean isLast = false;

                    for (String str : navigationUrls) {
                        if (url.contains(str)) {
                            isLast = true;
                            break;
                        }
                    }

                    if (isAway || isExit) {
                        webView.goBack();
                    } else if (isLast || url.contains("/about-us.html")) {
                        webView.loadUrl(lastPageUrl);
                    }
                }
            }
        });

        bottomContainer = findViewById(R.id.bottom_container);
        bottomNavigation = findViewById(R.id.bottom_bar);
        bottomNavigation.setTabSelectedListener(this);
        bottomNavigation.setMode(1);
        bottomNavigation.setBackgroundStyle(1);
        bottomNavigation.setTypeface(typeface);
        // Tabs are added in the order home, pending events, policies, claims and account. That
        // order fixes the indices 0–4 used by loadTabPage, syncBottomTabWithUrl and
        // updateBottomTab.
        BottomNavigationItem homeItem = new BottomNavigationItem(R.mipmap.ic_home_active, R.string.tab_home);
        homeItem.setActiveColorResource(R.color.bottombar_inactive_color);
        homeItem.setInactiveIconResource(R.mipmap.ic_home_inactive);
        BottomNavigationItem pendingItem = new BottomNavigationItem(R.mipmap.ic_pending_active, R.string.tab_pending_events);
        pendingItem.setActiveColorResource(R.color.bottombar_inactive_color);
        pendingItem.setInactiveIconResource(R.mipmap.ic_pending_inactive);
        BottomNavigationItem policyItem = new BottomNavigationItem(R.mipmap.ic_policies_active, R.string.tab_my_policies);
        policyItem.setActiveColorResource(R.color.bottombar_inactive_color);
        policyItem.setInactiveIconResource(R.mipmap.ic_policies_inactive);
        BottomNavigationItem claimItem = new BottomNavigationItem(R.mipmap.ic_claims_active, R.string.tab_claims);
        claimItem.setActiveColorResource(R.color.bottombar_inactive_color);
        claimItem.setInactiveIconResource(R.mipmap.ic_claims_inactive);
        BottomNavigationItem accountItem = new BottomNavigationItem(R.mipmap.ic_account_active, R.string.tab_my_account);
        accountItem.setActiveColorResource(R.color.bottombar_inactive_color);
        accountItem.setInactiveIconResource(R.mipmap.ic_account_inactive);
        bottomNavigation.addItem(homeItem).addItem(pendingItem).addItem(policyItem).addItem(claimItem).addItem(accountItem).setFirstSelectedPosition(0).initialise();

        // Start state before any page styles the screen: logo instead of the title text, no bottom
        // bar, content visible.
        titleLogo.setVisibility(View.VISIBLE);
        titleText.setVisibility(View.GONE);
        bottomContainer.setVisibility(View.GONE);
        setErrorViewVisible(false);
    }

    /**
     * Works like the tab part of syncBottomTabWithUrl, but every non-tab URL clears the selection,
     * and selectTab is called only when the index actually changes. Example: ".../claim.html" with
     * tab 3 already selected does nothing, and ".../pay.html" unselects the current tab.
     */
    private void updateBottomTab(String url) {
        if (url.contains("/home.html")) {
            if (bottomNavigation.getCurrentSelectedPosition() != 0) {
                bottomNavigation.selectTab(0, false);
            }
        } else if (url.contains("/pendingevents.html")) {
            if (bottomNavigation.getCurrentSelectedPosition() != 1) {
                bottomNavigation.selectTab(1, false);
            }
        } else if (url.contains("/my_policy_list.html")) {
            if (bottomNavigation.getCurrentSelectedPosition() != 2) {
                bottomNavigation.selectTab(2, false);
            }
        } else if (url.contains("/claim.html")) {
            if (bottomNavigation.getCurrentSelectedPosition() != 3) {
                bottomNavigation.selectTab(3, false);
            }
        } else if (url.contains("/myaccount.html")) {
            if (bottomNavigation.getCurrentSelectedPosition() != 4) {
                bottomNavigation.selectTab(4, false);
            }
        } else if (bottomNavigation.getCurrentSelectedPosition() != -1) {
            bottomNavigation.unselectTab(bottomNavigation.getCurrentSelectedPosition());
        }
    }

    private void initDrawer() {
        // Builds the side drawer only once. It has a blank 90dp header, half the screen width, and
        // six page items separated by dividers, so the items land at positions 1, 3, 5, 7, 9 and
        // 11.
        if (drawer == null) {
            DrawerBuilder drawerBuilder = new DrawerBuilder();
            drawerBuilder.withActivity(this);
            drawerBuilder.withHeader(new View(this));
            drawerBuilder.withHeaderHeight(DimensionUtil.fromDp(90));
            drawerBuilder.withHeaderDivider(false);
            drawerBuilder.withToolbar(toolbar);
            drawerBuilder.withDrawerWidthPx(displayMetrics.widthPixels / 2);
            drawerBuilder.withCloseOnClick(true);
            drawerBuilder.withTranslucentStatusBar(false);
            drawerBuilder.addDrawerItems(new DrawerItem[]{
                    new ItemBuilder().withName(R.string.drawer_home).withIcon(R.mipmap.ic_drawer_home).withSelectedTextColor(getResources().getColor(R.color.drawer_name_color)).withIdentifier(1L),
                    new DividerItem(),
                    new ItemBuilder().withName(R.string.tab_pending_events).withIcon(R.mipmap.ic_drawer_pending).withSelectedIconColor(getResources().getColor(R.color.drawer_name_color)).withSelectedTextColor(getResources().getColor(R.color.drawer_name_color)).withIdentifier(2L).withTypeface(typeface),
                    new DividerItem(),
                    new ItemBuilder().withName(R.string.tab_my_policies).withIcon(R.mipmap.ic_drawer_policies).withSelectedIconColor(getResources().getColor(R.color.drawer_name_color)).withSelectedTextColor(getResources().getColor(R.color.drawer_name_color)).withIdentifier(3L).withTypeface(typeface),
                    new DividerItem(),
                    new ItemBuilder().withName(R.string.tab_claims).withIcon(R.mipmap.ic_drawer_claims).withSelectedIconColor(getResources().getColor(R.color.drawer_name_color)).withSelectedTextColor(getResources().getColor(R.color.drawer_name_color)).withIdentifier(4L).withTypeface(typeface),
                    new DividerItem(),
                    new ItemBuilder().withName(R.string.drawer_pay).withIcon(R.mipmap.ic_drawer_pay).withSelectedIconColor(getResources().getColor(R.color.drawer_name_color)).withSelectedTextColor(getResources().getColor(R.color.drawer_name_color)).withIdentifier(5L).withTypeface(typeface),
                    new DividerItem(),
                    new ItemBuilder().withName(R.string.tab_my_account).withIcon(R.mipmap.ic_drawer_account).withSelectedIconColor(getResources().getColor(R.color.drawer_name_color)).withSelectedTextColor(getResources().getColor(R.color.drawer_name_color)).withIdentifier(6L).withTypeface(typeface)
            });
            drawerBuilder.withOnItemLongClickListener(new DrawerHelper.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(View view, int position, DrawerItem drawerItem) {
                    // A long press loads the item's page by drawer position and mirrors it on the
                    // bottom bar: 1→0, 3→1, 5→2, 7→3 and 11→4. Position 9, the pay page, has no
                    // tab and clears the selection. Returning false leaves the event to the
                    // drawer's own handling.
                    drawer.refreshAdapter();
                    loadTabPage(position, false);

                    if (position == 1) {
                        bottomNavigation.selectTab(0, false);
                    } else if (position == 3) {
                        bottomNavigation.selectTab(1, false);
                    } else if (position == 5) {
                        bottomNavigation.selectTab(2, false);
                    } else if (position == 7) {
                        bottomNavigation.selectTab(3, false);
                    } else if (position == 9) {
                        if (bottomNavigation.getCurrentSelectedPosition() != -1) {
                            bottomNavigation.unselectTab(bottomNavigation.getCurrentSelectedPosition());
                        }
                    } else if (position == 11) {
                        bottomNavigation.selectTab(4, false);
                    }

                    selectedIndex = position;
                    return false;
                }
            });
            drawer = drawerBuilder.build();
            // The drawer is locked closed and the toolbar's navigation icon removed. The default
            // light status bar is applied only now, because setStatusBarLight needs
            // drawer.getDrawer().
            drawer.getDrawer().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            toolbar.setNavigationIcon(null);
            applyDefaultStatusBar();
        }
    }

    private void takePhoto() {
        // Launches the camera app to write a JPEG named by System.currentTimeMillis() at the
        // external storage root. With no camera app it returns silently. The result comes back
        // under request code 2882.
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");

        if (intent.resolveActivity(getPackageManager()) == null) {
            return;
        }

        File photoFile = new File(Environment.getExternalStorageDirectory().getPath() + "/" + System.currentTimeMillis() + ".jpg");

        try {
            // mkdirs on the parent only makes sure the directory exists; the file itself is left
            // for the camera app to create.
            if (!photoFile.exists()) {
                photoFile.getParentFile().mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // From Android N, a file URI handed to another app throws FileUriExposedException. A
        // FileProvider URI under the package's ".provider" authority is used instead, with read
        // permission granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cameraImageUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", photoFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            cameraImageUri = Uri.fromFile(photoFile);
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
        startActivityForResult(intent, 2882);
    }

    private void pickImage() {
        // Opens a gallery app through a chooser, and the pick comes back under request code 2883.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(intent, "Image Chooser"), 2883);
    }

    private void applyDefaultStatusBar() {
        setStatusBarLight(true);
    }

    // Drawer positions count the divider rows, so its page entries sit at odd positions.
    private void loadTabPage(int position, boolean isByBottom) {
        // Bottom positions 0–4 map to the five tab pages, and any other bottom position yields no
        // URL. Drawer positions 1–9 map to home, pending, policies, claims and pay. Every other
        // drawer position, 11 included, falls to myaccount.
        String url = null;

        if (isByBottom) {
            if (position == 0) {
                url = "https://my.portal.example/zh-cn/home.html";
            } else if (position == 1) {
                url = "https://my.portal.example/zh-cn/pendingevents.html";
            } else if (position == 2) {
                url = "https://my.portal.example/zh-cn/my_policy_list.html";
            } else if (position == 3) {
                url = "https://my.portal.example/zh-cn/claim.html";
            } else if (position == 4) {
                url = "https://my.portal.example/zh-cn/myaccount.html";
            }
        } else {
            if (position == 1) {
                url = "https://my.portal.example/zh-cn/home.html";
            } else if (position == 3) {
                url = "https://my.portal.example/zh-cn/pendingevents.html";
            } else if (position == 5) {
                url = "https://my.portal.example/zh-cn/my_policy_list.html";
            } else if (position == 7) {
                url = "https://my.portal.example/zh-cn/claim.html";
            } else if (position == 9) {
                url = "https://my.portal.example/zh-cn/pay.html";
            } else {
                url = "https://my.portal.example/zh-cn/myaccount.html";
            }
        }

        if (url != null) {
            // On the portal the page's own toLocation function performs the navigation, e.g.
            // toLocation('.../claim.html'), which keeps the single-page app running. Elsewhere a
            // full loadUrl is used.
            if (useJsNavigation) {
                String jsCode = "toLocation('" + url + "')";
                webView.evaluateJavascript(jsCode, null);
            } else {
                webView.loadUrl(url);
            }
        }
    }

    private OnPowerMenuItemClickListener<PowerMenuItem> menuItemListener = new OnPowerMenuItemClickListener<PowerMenuItem>() {
        @Override
        public void onItemClick(int position, PowerMenuItem item) {
            // Closes the menu first, then opens one of three portal pages by item index, choosing
            // script or loadUrl navigation the same way loadTabPage does. It ends by clearing any
            // bottom-tab selection, because none of these pages has a tab.
            powerMenu.dismiss();
            String url = null;

            if (position == 0) {
                url = "https://my.portal.example/zh-cn/contact_agency.html";
            } else if (position == 1) {
                url = "https://my.portal.example/zh-cn/select_site.html";
            } else if (position == 2) {
                url = "https://my.portal.example/zh-cn/contact_us.html";
            }

            if (url != null) {
                if (useJsNavigation) {
                    String jsCode = "toLocation('" + url + "')";
                    webView.evaluateJavascript(jsCode, null);
                } else {
                    webView.loadUrl(url);
                }
            }

            if (bottomNavigation.getCurrentSelectedPosition() != -1) {
                bottomNavigation.unselectTab(bottomNavigation.getCurrentSelectedPosition());
            }
        }
    };
}
