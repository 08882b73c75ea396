/*
 * An empty-state view that inflates view_blank_pager into itself and keeps its text and image
 * views. Setters change the message and the icon, and show or hide a footer.
 */
package com.raldezo.base.wiget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.base.R;
import com.raldezo.base.utils.LoadImg;

public class BlankView extends FrameLayout {
    public TextView textView;
    public ImageView  imageView;
    /**
     * Both shorter constructors chain to the three-argument one, with null attributes and a 0
     * default style.
     */
    public BlankView(Context context) {
        this(context,null);
    }

    public BlankView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BlankView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot true, so the layout's views become children of this
        // FrameLayout and the findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.view_blank_pager,this,true);
        textView = (TextView) findViewById(R.id.tv_blank);
        imageView  = (ImageView) findViewById(R.id.iv_blank);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setFooterInfoIsVisit(int vis){
        // Looks up footer_info on each call, so that id must exist in the inflated layout.
        findViewById(R.id.footer_info).setVisibility(vis);
    }

    /**
     * @param content 文字内容
     */
    public void setTextInfo(String content){
        // Null or empty content is ignored, so the previous text stays.
        if(textView !=null && !TextUtils.isEmpty(content) ){
            textView.setText(content);
        }
    }

    public void setblackIc(int resId){
        LoadImg.loadResourceImage(getContext(),imageView,resId);
    }


}
