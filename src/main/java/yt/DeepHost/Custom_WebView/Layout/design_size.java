/*
 * Converts dp sizes to pixels with the display density read once at construction.
 */
package yt.DeepHost.Custom_WebView.Layout;

import android.content.Context;
import android.util.DisplayMetrics;

public class design_size {
	private DisplayMetrics display;private float density;
	public design_size(Context context) {
				display = context.getResources().getDisplayMetrics();
				density = display.density;
			
	}
	public int getPixels(int value){
		
		// The cast truncates, so 5 at density 2.75 gives 13, not 14.
		return (int)(value * density);
	}
}
