/*
 * Extracts the host of a URL string with java.net.URL, throwing MalformedURLException on
 * unparsable input.
 */
package yt.DeepHost.Custom_WebView.libs.adblock;

import java.net.MalformedURLException;
import java.net.URL;

public class UrlUtils{

    public static String getHost(String url) throws MalformedURLException {
        URL u = new URL(url);
        return u.getHost();
    }
    
}
