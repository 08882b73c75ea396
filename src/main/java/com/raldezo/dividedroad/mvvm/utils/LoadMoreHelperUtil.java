/*
 * Applies the result of a paged list request to a BaseQuickAdapter and, when one is given, a
 * SmartRefreshLayout. A refresh replaces the adapter data, or installs an empty view with an empty
 * list when no rows came back. A load-more appends the page. When a page holds fewer rows than the
 * page size, the refresh layout is marked as having no more data. The methods keep no state; the
 * caller passes the LoadType that matches the request it made.
 */
package com.raldezo.dividedroad.mvvm.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldezo.dividedroad.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class LoadMoreHelperUtil {

    public enum LoadType {
        TYPE_REFRESH_SUCCESS,
        TYPE_LOAD_MORE_SUCCESS
    }

    /**
     * @param context    上下文参数
     * @param adapter    列表的adapter
     * @param mList      需要设置数据的list
     * @param loadType   请求的数据类型:下拉刷新 或 上拉加载更多
     * @param tips       emptyView的文字显示
     * @param imgId      emptyView的ImageView图片
     * @param rlRefrush  parent
     * @param pageNumber 每页数据条数
     */
    public static void handleLoadResult(Context context, BaseQuickAdapter adapter,
                                        SmartRefreshLayout rlRefrush, List mList, LoadType loadType,
                                        String tips, int imgId, int pageNumber) {

        // The refresh spinner is finished before the data is examined, so it stops even when the
        // result is empty. rlRefrush may be null, and every call on it in this method is guarded.
        if (loadType.equals(LoadType.TYPE_REFRESH_SUCCESS)) {
            if (rlRefrush != null)
                rlRefrush.finishRefresh();
            if (mList != null && mList.size() > 0) {
                adapter.setNewInstance(mList);
                // Example: with pageNumber 10, a refresh returning 7 rows is the last page, so
                // load more is closed with no more data; exactly 10 rows leaves load more open.
                if (mList.size() < pageNumber) //不够每页最大数，就禁用加载
                {
                    if (rlRefrush != null)
                        rlRefrush.finishLoadMoreWithNoMoreData();
                }

            } else {
                // The inflated layout must contain tv_msg and iv_image, because both are looked up
                // and set below without a null check.
                View mEmptyView = LayoutInflater.from(context).inflate(R.layout.view_no_data, null);
                ((TextView) mEmptyView.findViewById(R.id.tv_msg)).setText(tips);
                ((ImageView) mEmptyView.findViewById(R.id.iv_image)).setImageDrawable(context.getResources().getDrawable(imgId));
                adapter.setEmptyView(mEmptyView);
                // A fresh empty list is set instead of mList, because mList may be null on this
                // branch.
                adapter.setNewInstance(new ArrayList());

            }
        } else if (loadType.equals(LoadType.TYPE_LOAD_MORE_SUCCESS)) {
            // A null page leaves the adapter untouched and finishes load more as successful, which
            // keeps load more open instead of marking the end.
            if (mList != null) {
                adapter.addData(mList);
                // Example: with pageNumber 20, a page of 20 rows keeps load more open, and 12 rows
                // marks no more data. An empty but non-null page counts as short and also ends
                // paging.
                if (mList.size() >= pageNumber) { //如果拿到的数据等于请求数量，就启用加载更多
                    if (rlRefrush != null)
                        rlRefrush.finishLoadMore(true);
                } else {
                    if (rlRefrush != null)
                        rlRefrush.finishLoadMoreWithNoMoreData();
                }
            } else {
                if (rlRefrush != null)
                    rlRefrush.finishLoadMore(true);

            }

        }
    }

    /**
     * For a list without a refresh layout: a refresh shows mList, or emptyView when it is null or
     * empty; load more appends a non-null page.
     */
    public static void setLoadMore(Context context, BaseQuickAdapter adapter, View emptyView,
                                   List mList, LoadType loadType) {
        // No refresh layout is involved here, so page size and the end of data are not signalled;
        // emptyView is the caller's own view, set as given.
        if (loadType.equals(LoadType.TYPE_REFRESH_SUCCESS)) {
            if (mList != null && mList.size() > 0) {
                adapter.setNewInstance(mList);
            } else {
                adapter.setEmptyView(emptyView);
                adapter.setNewInstance(new ArrayList());
            }
        } else if (loadType.equals(LoadType.TYPE_LOAD_MORE_SUCCESS) && mList != null) {
            // Reached only for a non-null page; a null page during load more changes nothing.
            adapter.addData(mList);
        }
    }

    /**
     * 同 handleLoadResult，空数据时使用 layoutId 指定的布局
     */
    public static void handleLoadResultWithLayout(Context context, BaseQuickAdapter adapter,
                                        SmartRefreshLayout rlRefrush, List mList, LoadType loadType,
                                        String tips, int imgId,int layoutId, int pageNumber) {

        // The control flow matches handleLoadResult step for step, including the null guards on
        // rlRefrush and the page-size checks.
        if (loadType.equals(LoadType.TYPE_REFRESH_SUCCESS)) {
            if (rlRefrush != null)
                rlRefrush.finishRefresh();
            if (mList != null && mList.size() > 0) {
                adapter.setNewInstance(mList);
                if (mList.size() < pageNumber) //不够每页最大数，就禁用加载
                {
                    if (rlRefrush != null)
                        rlRefrush.finishLoadMoreWithNoMoreData();
                }

            } else {
                // The layout given by layoutId must still hold views with the ids tv_msg and
                // iv_image, since both are set below without a null check.
                View mEmptyView = LayoutInflater.from(context).inflate(layoutId, null);
                ((TextView) mEmptyView.findViewById(R.id.tv_msg)).setText(tips);
                ((ImageView) mEmptyView.findViewById(R.id.iv_image)).setImageDrawable(context.getResources().getDrawable(imgId));
                adapter.setEmptyView(mEmptyView);
                adapter.setNewInstance(new ArrayList());

            }
        } else if (loadType.equals(LoadType.TYPE_LOAD_MORE_SUCCESS)) {
            if (mList != null) {
                adapter.addData(mList);
                if (mList.size() >= pageNumber) { //如果拿到的数据等于请求数量，就启用加载更多
                    if (rlRefrush != null)
                        rlRefrush.finishLoadMore(true);
                } else {
                    if (rlRefrush != null)
                        rlRefrush.finishLoadMoreWithNoMoreData();
                }
            } else {
                if (rlRefrush != null)
                    rlRefrush.finishLoadMore(true);

            }

        }
    }

}
