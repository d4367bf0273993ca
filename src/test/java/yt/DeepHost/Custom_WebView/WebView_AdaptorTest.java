/*
 * Builds a WebView_Adaptor over two tabs, one with an icon and a title and one with neither, then
 * checks the rows it gives and the callbacks that clicks raise. The three lists are parallel, so
 * index i of icons, titles and web views describes tab i. Row parts are located by their "text",
 * "icon" and "close" tags.
 */
package yt.DeepHost.Custom_WebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import con.check.public_.public_.records.Screen1;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebView_AdaptorTest {
    private Screen1 screen;
    private WebView_Adaptor adaptor;
    private final Bitmap pageIcon = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
    private ArrayList<WebView> webViews;
    /**
     * Holds the position and web view from the last callback; the close listener stores the
     * position negated so the two kinds of click can be told apart.
     */
    private final Object[] reported = new Object[2];

    @Before
    public void makeTwoTabs() {
        screen = Robolectric.buildActivity(Screen1.class).setup().get();
        webViews = new ArrayList<>(Arrays.asList(new WebView(screen), new WebView(screen)));
        adaptor = new WebView_Adaptor(screen, screen.Custom_WebView1.isReple,
                new ArrayList<>(Arrays.asList(pageIcon, null)), new ArrayList<>(Arrays.asList("Plates", "")), webViews);
        // Row 0 later shows this colour, so the first tab counts as selected.
        adaptor.setSelect_color(Color.BLUE);
    }

    private View row(int position) {
        // With no view to reuse and no parent, each call builds a new row.
        return adaptor.getView(position, null, null);
    }

    private static Bitmap image(View row, String tag) {
        return ((BitmapDrawable) ((ImageView) row.findViewWithTag(tag)).getDrawable()).getBitmap();
    }

    @Test
    public void rowsShowEachTabsTitleAndIconAndTheSelectedOneInSelectColor() {
        assertEquals(2, adaptor.getCount());
        TextView first = row(0).findViewWithTag("text");
        assertEquals("Plates", first.getText().toString());
        assertEquals(Color.BLUE, first.getCurrentTextColor());
        assertSame(pageIcon, image(row(0), "icon"));
        View second = row(1);
        TextView title = second.findViewWithTag("text");
        // An empty title is shown as "New Tab".
        assertEquals("New Tab", title.getText().toString());
        // Rows that are not selected use gray.
        assertEquals(Color.GRAY, title.getCurrentTextColor());
        // Without an icon of its own the row keeps the component's art.
        assertEquals(48, image(second, "icon").getWidth());
        assertNotNull(image(second, "close"));
    }

    @Test
    public void rowAndCloseClicksReportThePositionAndTheWebView() {
        adaptor.setOnItemClick((i, webView) -> {
            reported[0] = i;
            reported[1] = webView;
        });
        adaptor.setOnCloseClick((i, webView) -> {
            reported[0] = -i;
            reported[1] = webView;
        });
        View second = row(1);
        // A click on the whole row goes to the item callback, while the close image has its own.
        second.performClick();
        assertEquals(1, reported[0]);
        assertSame(webViews.get(1), reported[1]);
        second.findViewWithTag("close").performClick();
        // -1 is position 1 negated by the close listener.
        assertEquals(-1, reported[0]);
    }
}
