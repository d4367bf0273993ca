/*
 * Launches Screen1 as README's start command does and prints what it shows instead of asserting.
 * It prints the title, whether each visible component is shown or hidden, the two non-visible
 * components, and the web view's last loaded address.
 */
package con.check.public_.public_.records;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.appinventor.components.runtime.AndroidViewComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * README's start command, kept out of the test suite: Android's launch of Screen1 under
 * Robolectric, then what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen1 {
    @Test
    public void start() {
        Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
        System.out.println("Title: " + screen.getTitle());
        show("screen_main", screen.screen_main);
        show("CircularProgress1", screen.CircularProgress1);
        show("web_vert", screen.web_vert);
        System.out.println("Custom_WebView1: non-visible component");
        System.out.println("minSdk211: non-visible component");
        WebView webView = (WebView) ((ViewGroup) screen.web_vert.getView()).getChildAt(0);
        // The quotes make an empty address visible as "".
        System.out.println("Web view address: \"" + shadowOf(webView).getLastLoadedUrl() + "\"");
    }

    private static void show(String name, AndroidViewComponent component) {
        // Anything other than VISIBLE, including GONE, prints as hidden.
        boolean visible = component.getView().getVisibility() == View.VISIBLE;
        System.out.println(name + ": " + (visible ? "visible" : "hidden"));
    }
}
