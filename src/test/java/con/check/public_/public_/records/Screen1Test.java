/*
 * Robolectric tests that launch Screen1 as a real activity and check its compiled blocks through
 * the views they produce. They cover the screen properties and layout, the web view that
 * Initialize places in web_vert, the swap between spinner and web view as page progress arrives,
 * the Back button, the runtime-error alert, and events being matched to the component that raised
 * them. Each test gets a fresh screen from start. Most of them reach the web view as web_vert's
 * first child, so they rely on Initialize having added it.
 */
package con.check.public_.public_.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.appinventor.components.runtime.EventDispatcher;

import gnu.mapping.SimpleSymbol;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import yt.DeepHost.Custom_WebView.Custom_WebView;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    private Screen1 screen;
    private WebView webView;

    @Before
    public void start() {
        screen = Robolectric.buildActivity(Screen1.class).setup().get();
        // Custom_WebView.Custom_WebView adds the web view to the arrangement's view group, so once
        // Initialize has run it is child 0 of web_vert's layout.
        webView = (WebView) ((ViewGroup) screen.web_vert.getView()).getChildAt(0);
    }

    private boolean spinnerShown() {
        // Only VISIBLE counts as shown, so the GONE that Visible(false) sets reads as hidden.
        return screen.CircularProgress1.getView().getVisibility() == View.VISIBLE;
    }

    private boolean webVertShown() {
        return screen.web_vert.getView().getVisibility() == View.VISIBLE;
    }

    @Test
    public void startMakesTheComponentsAndAppliesTheScreenProperties() {
        assertEquals("License Plate Lookup", screen.getTitle().toString());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
        // 0xFF000000 is opaque black, negative as an int, and it is the value PrimaryColorDark
        // writes to the status bar.
        assertEquals(0xFF000000, screen.getWindow().getStatusBarColor());
        // Form hides the bar unless both ActionBar and TitleVisible are true.
        assertFalse(screen.getActionBar().isShowing());
        LinearLayout main = (LinearLayout) screen.screen_main.getView();
        assertEquals(Gravity.CENTER, main.getGravity());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, main.getLayoutParams().height);
        // Child order is creation order, because each component's constructor calls its
        // container's $add.
        assertSame(screen.CircularProgress1.getView(), main.getChildAt(0));
        assertSame(screen.web_vert.getView(), main.getChildAt(1));
        assertTrue(((ProgressBar) main.getChildAt(0)).isIndeterminate());
        // No progress has been reported yet, so the start state is the spinner alone.
        assertTrue(spinnerShown());
        assertFalse(webVertShown());
        assertNotNull(screen.Custom_WebView1);
        assertNotNull(screen.minSdk211);
    }

    @Test
    public void initializePutsTheWebViewInWebVertAndLoadsTheCodesAddress() {
        // Custom_WebView's JavaScript and Custom_WebView methods set these two values.
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, webView.getLayoutParams().width);
        // The address is the code's hidden text as it stands, which is empty.
        assertEquals("", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void pageProgressSwapsTheSpinnerForTheWebViewAt100() {
        // This is the client that the Custom_WebView constructor installed, so the call dispatches
        // onProgressChanged to the screen's handler just as a page load would. Dropping back to 40
        // restores the spinner, which shows that the handler reacts to every value and not only to
        // the first 100.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        assertFalse(spinnerShown());
        assertTrue(webVertShown());
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
        assertTrue(spinnerShown());
        assertFalse(webVertShown());
    }

    @Test
    public void backGoesBackAPageWhenTheWebViewCan() {
        // Two history entries make canGoBack true, so the BackPressed handler goes back once and
        // the screen does not finish.
        shadowOf(webView).pushEntryToHistory("https://example.com/a");
        shadowOf(webView).pushEntryToHistory("https://example.com/b");
        screen.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void backClosesTheAppWithoutHistory() {
        // With an empty history goBack is never invoked, and after the back press the screen is
        // finishing.
        screen.onBackPressed();
        assertEquals(0, shadowOf(webView).getGoBackInvocations());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aFailingHandlerShowsTheRuntimeErrorAlertWhoseButtonEndsTheApp() {
        // web_vert no longer names a component, so Initialize's Custom_WebView call fails.
        screen.addToFormEnvironment(SimpleSymbol.valueOf("web_vert"), "nothing");
        // The error stays inside the dispatch: the event is not handled, and the alert shows.
        assertFalse(EventDispatcher.dispatchEvent(screen, "Initialize"));
        // Title is the error type that coerceArgs builds as "Bad arguments to " plus the operation
        // name.
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals("Bad arguments to Custom_WebView", shadowOf(alert).getTitle().toString());
        alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // The button's click reaches the listener through the main looper, so finish runs only
        // after idling it.
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anEventFromAnotherComponentIsNotHandled() {
        // This second component is not the one the screen registered under its name, so the
        // screen's dispatch reports it unhandled and the views stay as they were.
        Custom_WebView other = new Custom_WebView(screen);
        assertFalse(EventDispatcher.dispatchEvent(other, "onProgressChanged", 100));
        assertTrue(spinnerShown());
        assertFalse(webVertShown());
    }
}
