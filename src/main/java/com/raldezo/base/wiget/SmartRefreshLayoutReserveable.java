package com.raldezo.base.wiget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The refresh layout of the chat lists, whose header and footer change places
 * (ClassicsFooterReserve on top, ClassicsHeaderReserve below).
 */
public class SmartRefreshLayoutReserveable extends SmartRefreshLayout {

    public SmartRefreshLayoutReserveable(Context context) {
        super(context);
    }

    public SmartRefreshLayoutReserveable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
