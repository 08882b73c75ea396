/*
 * Binds the course summary layout to a ConfigModel, a CourseResponse, an IList and a click
 * listener. Each setVariable call or change notice sets a bit in mDirtyFlags and schedules a
 * rebind: 0x1 for config, 0x2 for response, 0x4 for the listener, 0x8 for the list, 0x10 for a
 * response field change and 0x20 for a full refresh. executeBindings takes the bits and writes
 * just the views they cover. configModel and response are registered for change notices, but list
 * and clickListener are read again only when their own bits or the full-refresh bit are set. The
 * RecyclerView gets an AssignAdapter on the first list pass and reuses it afterwards.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.ui.adapter.AssignAdapter;

public class LayoutCourseSummaryAssBindingImpl extends LayoutCourseSummaryAssBinding  {

    /**
     * Maps four view IDs to their slots in the 14-entry array. Slots 0 to 9 have no entry and come
     * from the layout's binding tags. The lay_refresh ID is read from another package's R class
     * rather than this module's.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_title, 10);
        sViewsWithIds.put(R.id.lay_rate, 11);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.lay_refresh, 12);
        sViewsWithIds.put(R.id.lay_scroll, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // 待执行绑定的脏标志位
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills 14 slots once from the inflated tree. The private constructor casts each
     * slot to the view type the base class expects.
     */
    public LayoutCourseSummaryAssBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private LayoutCourseSummaryAssBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two observed local fields: configModel at 0 and response at 1, matching
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.raldezo.base.wiget.RoundProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags used to locate the bound views, so getTag() on them returns null
        // afterwards.
        this.tvTitle.setTag(null);
        this.ivCover.setTag(null);
        this.recyclerView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvChapter.setTag(null);
        this.tvVersion.setTag(null);
        this.tvWithdrawDay2.setTag(null);
        this.tvExpireDate.setTag(null);
        this.progressBar.setTag(null);
        this.tvCourseTitle.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, so
        // DataBindingUtil.getBinding(root) can return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Queues the first full pass, so the views and the RecyclerView adapter are set up even if
        // no variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside every mask tested in executeBindings (0x21, 0x22, 0x24, 0x2c and
                // 0x32), so a full refresh rewrites every bound view and reaches the adapter
                // block.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The listener is stored without registration. Its bit 0x4 is in two masks, so it drives
        // both the tvTitle listener and the RecyclerView block.
        if (101 == variableId) {
            this.clickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (18 == variableId) {
            com.raldezo.dividedroad.aac.viewmodel.ConfigModel configModel = (com.raldezo.dividedroad.aac.viewmodel.ConfigModel) variable;
            updateRegistration(0, configModel);
            this.configModel = configModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(18);
            requestRebind();
        }
        else if (43 == variableId) {
            // The list is stored without registration, and its bit 0x8 appears only in the 0x2c
            // mask, so only the adapter block reacts to it.
            this.list = (com.raldezo.base.base.IList) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(43);
            requestRebind();
        }
        else if (35 == variableId) {
            com.raldezo.base.aac.model.response.CourseResponse response = (com.raldezo.base.aac.model.response.CourseResponse) variable;
            // Moves observation for local field 1 onto the new response, so its later notices
            // reach onChangeResponse.
            updateRegistration(1, response);
            this.response = response;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            // Any other id is not stored and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notice by local field id, where 0 is configModel and 1 is response. A
        // true return makes the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeConfigModel(fieldId);
            case 1 :
                return onChangeResponse(fieldId);
        }
        return false;
    }
    public final boolean onChangeConfigModel(int fieldId) {
        // Field id 0 is a whole-object change. Any other configModel field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeResponse(int fieldId) {
        // A whole-object change on response sets 0x2, which covers the response texts, cover,
        // progress and padding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 169) {
            // Field 169 sets 0x10, which only the 0x32 mask includes. So only whetherExpire is
            // read again and only tvCourseTitle's padding changes.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags in one locked step. A bit set afterwards by another
            // thread leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.raldezo.dividedroad.aac.viewmodel.ConfigModel configModel = this.configModel;
        com.raldezo.base.base.IList list = this.list;
        com.raldezo.base.aac.model.response.CourseResponse response = this.response;
        java.lang.String withDrawDay = null;
        float titleTextSize = 0;
        java.lang.CharSequence intoText = null;
        java.lang.String backgroundImage = null;
        boolean encryption = false;
        java.lang.String streamProgress = null;
        java.lang.String price = null;
        int priceVisibility = 0;

        // 0x21 means configModel or full refresh. A null configModel leaves withDrawDay null.
        if ((dirtyFlags & 0x21L) != 0) {
            if (configModel != null) {
                // read configModel.withdrawDay2
                withDrawDay = configModel.getWithdrawDay2();
            }
        }
        // 0x32 means response, the field-169 bit or full refresh. The nested 0x22 test below
        // limits the text and image values to the response and full-refresh cases.
        if ((dirtyFlags & 0x32L) != 0) {

            if (response != null) {
                // read response.whetherExpire
                encryption = response.getWhetherExpire();
            }if((dirtyFlags & 0x32L) != 0) {
                if(encryption) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // titleTextSize becomes the start padding: the dp_12 dimension when whetherExpire is
            // true, and dp_0 otherwise, including when response is null.
            titleTextSize = ((encryption) ? (tvCourseTitle.getResources().getDimension(R.dimen.dp_12)) : (tvCourseTitle.getResources()
                        .getDimension(R.dimen.dp_0)));
            if ((dirtyFlags & 0x22L) != 0) {

                // With a null response, all four strings stay null and priceEmpty is false, so
                // priceVisibility is 0 (View.VISIBLE). Only a non-null empty versionStr gives 8
                // (View.GONE) and hides tvVersion.
                if (response != null) {
                    // read response.versionStr
                    price = response.getVersionStr();
                    // read response.coverUrl
                    backgroundImage = response.getCoverUrl();
                    // read response.courseTitle
                    streamProgress = response.getCourseTitle();
                    // read response.chapterStr
                    intoText = response.getChapterStr();
                }
                // read response.versionStr.isEmpty()
                boolean priceEmpty = price != null && price.isEmpty();
                if (priceEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // read response.versionStr.isEmpty() ? 8 : 0
                priceVisibility = priceEmpty ? 8 : 0;
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Runs for the listener bit or a full refresh. A null listener removes any click
            // handler from tvTitle.
            this.tvTitle.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            com.raldezo.base.utils.BindUtil.loadImageWithRadius(this.ivCover, backgroundImage, null, 4.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChapter, intoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, price);
            this.tvVersion.setVisibility(priceVisibility);
            com.raldezo.base.utils.BindUtil.bindCourseProgress(this.progressBar, response);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseTitle, streamProgress);
        }
        // Example: setting only the list gives 0x8. 0x8 & 0x2c is non-zero, so this block runs,
        // while 0x8 misses every other mask, so no other view is touched.
        if ((dirtyFlags & 0x2cL) != 0) {
            RecyclerView recyclerView = this.recyclerView;
            // The instanceof check is also true when no adapter is set yet. The first pass
            // therefore installs a vertical, non-reversed LinearLayoutManager (orientation 1) and
            // a new AssignAdapter built from the current list and listener.
            if (!(recyclerView.getAdapter() instanceof AssignAdapter)) {
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
                recyclerView.setAdapter(new AssignAdapter(list, clickListener));
            } else {
                // 已有适配器时只替换数据
                AssignAdapter adapter = (AssignAdapter) recyclerView.getAdapter();
                // Later passes keep the existing adapter and layout manager, swap in the list, and
                // redraw every row with notifyDataSetChanged.
                adapter.list = list;
                adapter.notifyDataSetChanged();
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // tvWithdrawDay2 and tvExpireDate both receive the same withdrawDay2 value, which is
            // null when configModel is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWithdrawDay2, withDrawDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpireDate, withDrawDay);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Applies the padding computed above to tvCourseTitle, the view that shows
            // courseTitle.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.tvCourseTitle, titleTextSize);
        }
    }
}
