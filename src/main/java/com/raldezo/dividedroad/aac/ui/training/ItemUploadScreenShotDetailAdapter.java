/*
 * Adapter over a list of strings that only underlines the tv_see_photo text in each row. The
 * string item itself is not used in binding.
 */
package com.raldezo.dividedroad.aac.ui.training;

import android.graphics.Paint;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.raldezo.dividedroad.R;

import org.jetbrains.annotations.NotNull;

public class ItemUploadScreenShotDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder>{

    @Override
    public void convert(@NotNull BaseViewHolder helper, String item) {
        setUnderlineText(helper);
    }

    public void setUnderlineText(@NotNull BaseViewHolder helper) {
        Paint paint = ((AppCompatTextView) helper.getView(R.id.tv_see_photo)).getPaint();
        // OR-ing in the flag keeps the paint's existing flags, which a plain set would clear.
        paint.setFlags(paint.getFlags() | Paint.UNDERLINE_TEXT_FLAG); //下划线
    }

    protected ItemUploadScreenShotDetailAdapter() {
        super(0);
    }
}
