// Stand-in for App Inventor's Form: the screen, an Activity whose $define the compiled blocks
// supply. It makes the root layout, runs $define, raises Initialize, and applies the screen's
// properties.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class Form extends AppInventorCompatActivity
        implements Component, ComponentContainer, HandlesEventDispatching {
    static final int ALIGNMENT_LEFT = 1;
    static final int ALIGNMENT_TOP = 1;
    private static final int[] HORIZONTAL_GRAVITY = {0, Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL};
    private static final int[] VERTICAL_GRAVITY = {0, Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM};
    private static final String ASSETS_PREFIX = "file:///android_asset/";

    private static Form activeForm;

    private LinearLayout root;
    private int alignHorizontal = ALIGNMENT_LEFT;
    private int alignVertical = ALIGNMENT_TOP;
    private boolean actionBar;
    private boolean titleVisible = true;
    // Properties that only matter when the app is packaged: kept as they are set.
    private String appName;
    private String icon;
    private boolean showListsAsJson;
    private String sizing;
    private int versionCode;
    private String versionName;

    /** The screen that is showing. */
    public static Form getActiveForm() {
        return activeForm;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        setContentView(root);
        activeForm = this;
        $define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    /** Makes the screen's components and registers its events: the compiled blocks. */
    public abstract void $define();

    @Override
    public void onBackPressed() {
        if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
            super.onBackPressed();
        }
    }

    public void PermissionDenied(Component component, String functionName, String permissionName) {
        EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
    }

    /** Calls the component's public Initialize(), where it has one. */
    public void callInitialize(Object component) throws Throwable {
        Method initialize;
        try {
            initialize = component.getClass().getMethod("Initialize");
        } catch (NoSuchMethodException e) {
            return;
        }
        try {
            initialize.invoke(component);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /** The address of an asset that the component's extension ships, in its package's folder. */
    public String getAssetPathForExtension(Component component, String asset) throws FileNotFoundException {
        String path = component.getClass().getPackage().getName() + "/" + asset;
        try {
            getAssets().open(path).close();
        } catch (IOException e) {
            throw new FileNotFoundException("no asset " + path);
        }
        return ASSETS_PREFIX + path;
    }

    @Override
    public Activity $context() {
        return this;
    }

    @Override
    public Form $form() {
        return this;
    }

    @Override
    public void $add(AndroidViewComponent component) {
        root.addView(component.getView(), preferredSize());
    }

    static LinearLayout.LayoutParams preferredSize() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    static int gravity(int alignHorizontal, int alignVertical) {
        // An alignment outside 0 to 3 throws ArrayIndexOutOfBoundsException in this stub, unlike
        // App Inventor, which reports a bad alignment through its ErrorOccurred event.
        return HORIZONTAL_GRAVITY[alignHorizontal] | VERTICAL_GRAVITY[alignVertical];
    }

    public void ActionBar(boolean enabled) {
        actionBar = enabled;
        showTitleBar();
    }

    public void TitleVisible(boolean visible) {
        titleVisible = visible;
        showTitleBar();
    }

    private void showTitleBar() {
        ActionBar bar = getActionBar();
        if (bar != null) {
            if (actionBar && titleVisible) {
                bar.show();
            } else {
                bar.hide();
            }
        }
    }

    /** 1 left, 2 right, 3 centre. */
    public void AlignHorizontal(int alignment) {
        alignHorizontal = alignment;
        root.setGravity(gravity(alignHorizontal, alignVertical));
    }

    /** 1 top, 2 centre, 3 bottom. */
    public void AlignVertical(int alignment) {
        alignVertical = alignment;
        root.setGravity(gravity(alignHorizontal, alignVertical));
    }

    /** The status bar's colour. */
    public void PrimaryColorDark(int color) {
        getWindow().setStatusBarColor(color);
    }

    public void ScreenOrientation(String orientation) {
        switch (orientation) {
        case "portrait":
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            break;
        case "landscape":
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            break;
        default:
            // Any other value, such as "sensor", requests an unspecified orientation in this stub,
            // unlike App Inventor, which maps its other named orientations to their Android
            // constants.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    public void Title(String title) {
        setTitle(title);
    }

    public void AppName(String name) {
        appName = name;
    }

    public void Icon(String name) {
        icon = name;
    }

    public void ShowListsAsJson(boolean json) {
        showListsAsJson = json;
    }

    public void Sizing(String mode) {
        sizing = mode;
    }

    public void VersionCode(int code) {
        versionCode = code;
    }

    public void VersionName(String name) {
        versionName = name;
    }
}
