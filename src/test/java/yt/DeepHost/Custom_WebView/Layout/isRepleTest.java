/*
 * Builds isReple directly for each combination of the companion flag and the AppInventor flag,
 * then checks the asset addresses it gives and the bitmaps it loads from the app's assets.
 */
package yt.DeepHost.Custom_WebView.Layout;

import static org.junit.Assert.assertEquals;

import con.check.public_.public_.records.Screen1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class isRepleTest {
    private Screen1 screen;

    @Before
    public void start() {
        screen = Robolectric.buildActivity(Screen1.class).setup().get();
    }

    private isReple reple(boolean isRepl, boolean appInventor) {
        // The component decides which package folder extension_path uses, here the Custom_WebView
        // package.
        return new isReple(isRepl, appInventor, screen, screen.Custom_WebView1);
    }

    @Test
    public void appPathsInThePackagedAppAndInEachCompanion() {
        assertEquals("file:///android_asset/car.png", reple(false, true).app_path("car.png"));
        // In the companion the AppInventor flag picks the folder: true gives AppInventor, false
        // gives Kodular.
        assertEquals("file:///mnt/sdcard/AppInventor/assets/car.png", reple(true, true).app_path("car.png"));
        assertEquals("file:///mnt/sdcard/Kodular/assets/car.png", reple(true, false).app_path("car.png"));
    }

    @Test
    public void extensionPathIsInTheComponentsAssetFolderAndAMissingOneKeepsTheLastPath() {
        isReple packaged = reple(false, true);
        assertEquals("yt.DeepHost.Custom_WebView/close.png", packaged.extension_path("close.png"));
        // An asset that is absent still returns the path of the last asset found.
        assertEquals("yt.DeepHost.Custom_WebView/close.png", packaged.extension_path("missing.png"));
    }

    @Test
    public void imagesLoadFromTheAppsAssets() {
        assertEquals(48, reple(false, true).app_mode(screen, "yt.DeepHost.Custom_WebView/web.png").getHeight());
        assertEquals(48, reple(false, true).extension_mode(screen, "close.png").getWidth());
    }
}
