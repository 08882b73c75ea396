/*
 * Declares the base binding for the home page banner header. It takes an XBanner, a SquareXBnaner,
 * three CardViews, an ImageView, seven LinearLayouts and six TextViews in a fixed order, and
 * exposes only the root LinearLayout, as rootLayout.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.wiget.SquareXBnaner;
import com.stx.xhb.androidx.XBanner;

public abstract class ItemHomePageBannerBinding extends ViewDataBinding {

    public ItemHomePageBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        XBanner xBanner, SquareXBnaner bannerHomeSmall, CardView cardView, CardView cardView1, CardView cardView2, ImageView imageView, LinearLayout rootLayout, LinearLayout linearLayout, LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, TextView textView, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(_bindingComponent, _root, _localFieldCount);
        // rootLayout is the seventh argument; the other views are passed in but not stored here.
        this.rootLayout = rootLayout;
    }

    @NonNull
    public final LinearLayout rootLayout;
}
