/*
 * Checks that UrlUtils.getHost keeps only the host of an absolute URL and throws
 * MalformedURLException for a relative one.
 */
package yt.DeepHost.Custom_WebView.libs.adblock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.net.MalformedURLException;

import org.junit.Test;

public class UrlUtilsTest {
    @Test
    public void hostOfAnAbsoluteUrl() throws MalformedURLException {
        assertEquals("records.example.org", UrlUtils.getHost("https://records.example.org:8443/plates?q=1"));
    }

    @Test
    public void aRelativeUrlThrows() {
        assertThrows(MalformedURLException.class, () -> UrlUtils.getHost("/plates?q=1"));
    }
}
