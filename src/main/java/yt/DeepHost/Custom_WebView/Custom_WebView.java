package yt.DeepHost.Custom_WebView;

import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.youngandroid.runtime;

import yt.DeepHost.Custom_WebView.Layout.isReple;

/**
 * A web view that the blocks place inside an arrangement. Pages open inside it, and its loading
 * progress comes back to the blocks as the onProgressChanged event.
 */
public class Custom_WebView extends AndroidNonvisibleComponent {
    WebView webView;
    public isReple isReple;

    public Custom_WebView(ComponentContainer container) {
        super(container.$form());
        // Any value other than the FALSE object counts as the companion; appInventor starts false,
        // so the companion reads Kodular's folder until AppInventor(true) is called.
        isReple = new isReple(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE, false, container, this);
        webView = new WebView(container.$context());
        // With a WebViewClient set, links open inside this web view instead of handing off to a
        // browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100, and each change is raised as this component's
                // event.
                Custom_WebView.this.onProgressChanged(newProgress);
            }
        });
    }

    // In the companion, true reads App Inventor's asset folder and false Kodular's.
    public void AppInventor(boolean appInventor) {
        isReple.appInventor = appInventor;
    }

    /**
     * A WebView starts with JavaScript off.
     */
    public void JavaScript(boolean enabled) {
        webView.getSettings().setJavaScriptEnabled(enabled);
    }

    // Puts the web view inside the arrangement's view, filling it.
    public void Custom_WebView(AndroidViewComponent component) {
        ((ViewGroup) component.getView()).addView(webView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public void goBack() {
        webView.goBack();
    }

    public void onProgressChanged(int progress) {
        EventDispatcher.dispatchEvent(this, "onProgressChanged", progress);
    }
}
