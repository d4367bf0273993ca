/*
 * Builds one horizontal tab row: an icon, a single-line title and a close image. Both images come
 * from isReple.extension_mode ("web.png" and "close.png"). Every size argument except text_size is
 * in dp and goes through design_size.
 */
package yt.DeepHost.Custom_WebView.Layout;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class item_view extends LinearLayout {
	public item_view(Context context,isReple is,int icon_size,int text_size,int close_size,int text_color){
		super(context);
		design_size d=new design_size(context);
		LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// The 5dp margin applies on all four sides, so adjacent rows sit 10dp apart.
		layoutparams.setMargins(d.getPixels(5), d.getPixels(5), d.getPixels(5), d.getPixels(5));
		setLayoutParams(layoutparams);
		setGravity(Gravity.CENTER);
		setOrientation(LinearLayout.HORIZONTAL);
        ImageView icon= new ImageView(context);
        // The left image is tagged "icon" and the right one "close"; lookups rely on these tags.
        icon.setTag("icon");
        icon.setImageBitmap(is.extension_mode(context, "web.png"));
        icon.setPadding(d.getPixels(3), d.getPixels(3), d.getPixels(3), d.getPixels(3));
        // The icon is a square. For example, icon_size 30 at density 2 gives 60×60 pixels.
        LinearLayout.LayoutParams iconparams = new LinearLayout.LayoutParams(d.getPixels(icon_size) , d.getPixels(icon_size));
        icon.setLayoutParams(iconparams);
		addView(icon);
		
		TextView text= new TextView(context); text.setTag("text");
        text.setText("New Tab");
        // Weight 1 makes the title take whatever width the two fixed-size images leave, which
        // keeps the close image at the right edge.
        LinearLayout.LayoutParams textparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,1.0f);
        textparams.setMargins(d.getPixels(10), 0, 0, 0);
        text.setLayoutParams(textparams);
        text.setTextColor(text_color);
        // setTextSize(int) reads the value as sp, so text_size skips design_size and still follows
        // the user's font scale.
        text.setTextSize(text_size);
        text.setMaxLines(1);
        text.setEllipsize(TextUtils.TruncateAt.END);
		addView(text);
		ImageView close= new ImageView(context);
        close.setTag("close");
        close.setImageBitmap(is.extension_mode(context, "close.png"));
        LinearLayout.LayoutParams closeparams = new LinearLayout.LayoutParams(d.getPixels(close_size) , d.getPixels(close_size));
        close.setLayoutParams(closeparams);
        addView(close);
		
	}
	
}
