/*
 * Supplies one list row per entry in webviews, showing the title and icon at the same index plus a
 * close image. getView builds a fresh item_view on each call and finds its text, icon and close
 * children by tag. It wires the close image and the whole row to report the row index and that
 * index's WebView to the registered listeners. titles and icons are indexed by row, so they need
 * at least as many entries as webviews. The size and color setters only change rows built after
 * they are called.
 */
package yt.DeepHost.Custom_WebView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import yt.DeepHost.Custom_WebView.Layout.isReple;
import yt.DeepHost.Custom_WebView.Layout.item_view;

public class WebView_Adaptor extends BaseAdapter {
    Context context;
    ArrayList<Bitmap> icons;
    ArrayList<String> titles;
    /**
     * urls is never assigned.
     */
    ArrayList<String> urls;
    public isReple isReple;
    /**
     * The row at this index is drawn in select_color. It starts at 0, and nothing changes it.
     */
    int mSelectedItem = 0;
    public int icon_size = 30;
    public int text_size = 16;
    public int close_size = 30;
    public int text_color=Color.GRAY;
    public int select_color=Color.BLACK;
    ArrayList<WebView> webviews;
    OnItemClick onItemClick;
    OnCloseClick onCloseClick;

    public WebView_Adaptor(Context context, isReple isReple,ArrayList<Bitmap> icons, ArrayList<String> titles,ArrayList<WebView>webviews) {
        this.context = context;
        this.isReple = isReple;
        this.icons=icons;
        this. titles=titles;
        this.webviews=webviews;

    }
public void setIcon_size(int p){
        this.icon_size=p;
}
    public void setText_size(int p){
        this.text_size=p;
    }
    public void setClose_size(int p){
        this.close_size=p;
    }
    public void setText_color(int p){
        this.text_color=p;
    }
    public void setSelect_color(int p){
        this.select_color=p;
    }


    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setOnCloseClick(OnCloseClick onCloseClick) {
        this.onCloseClick = onCloseClick;
    }

    @Override
    public int getCount() {
        // The row count follows webviews, not titles or icons.
        return webviews.size();
    }

    @Override
    public Object getItem(int position) {
        return webviews.get(position);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position.
        return i;
    }

    @Override
    public View getView(final int i,View view, ViewGroup viewGroup) {

        // The recycled view argument is ignored, so every call allocates a new row.
        item_view v=new item_view(context,isReple,icon_size,text_size,close_size,text_color);
TextView title=(TextView) v.findViewWithTag("text");
// A null or empty title leaves the text as item_view set it.
if(titles.get(i)!=null&&!titles.get(i).equals("")){
    title.setText(titles.get(i));
}
title.setEllipsize(TextUtils.TruncateAt.END);

        // Rows other than mSelectedItem keep the text color item_view gave them.
        if (i== mSelectedItem) {
            title.setTextColor(select_color);
        }
ImageView icon=(ImageView)v.findViewWithTag("icon");
if(icons.get(i)!=null){
    icon.setImageBitmap(icons.get(i));
}
        ImageView close=(ImageView) v.findViewWithTag("close");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener registered, a tap on the close image does nothing.
                if (onCloseClick != null) {
                    // webviews.get(i) runs when the image is clicked, not when the row is built.
                    // If the list has changed in between, index i refers to whatever is there at
                    // that moment.
                    onCloseClick.onClick(i, webviews.get(i));
                }
            }
        });
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    onItemClick.onClick(i, webviews.get(i));

                }
            }
        });
        return v;
    }

    interface OnCloseClick {
        void onClick(int i, WebView webView);
    }
    interface OnItemClick {
        void onClick(int i, WebView webView);
    }
}
