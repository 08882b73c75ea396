package com.raldezo.base.wiget;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * The classic header set in the footer's place, for lists whose header and footer change places
 * (see ClassicsFooterReserve).
 */
public class ClassicsHeaderReserve extends ClassicsHeader implements RefreshFooter {

    public ClassicsHeaderReserve(Context context) {
        super(context);
    }

    /**
     * A header has no "no more data" state: it keeps pulling.
     */
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        return false;
    }
}
