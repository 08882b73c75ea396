/*
 * Binds the course plan fragment layout to typed view fields. A static table maps 27 view ids to
 * slots 1 to 27 of the bindings array, the root LinearLayout takes slot 0, and the public
 * constructor passes that array to the superclass as cast views. Only the click listener variable
 * reaches the views: setting it raises bit 0x1 and requests a rebind, and executeBindings later
 * copies it onto every clickable view. The three data bean variables are only stored. Every read
 * or write of the dirty flags happens under the instance lock.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentCoursePlanLayoutBindingImpl extends FragmentCoursePlanLayoutBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array handed to the private constructor, and the slot
        // numbers must match the casts there; for example, R.id.smart_refresh_layout goes to slot
        // 17, which is cast to SmartRefreshLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_layout, 1);
        sViewsWithIds.put(R.id.btn_cancel, 2);
        sViewsWithIds.put(R.id.btn_course_1, 3);
        sViewsWithIds.put(R.id.btn_gallery, 4);
        sViewsWithIds.put(R.id.btn_ok, 5);
        sViewsWithIds.put(R.id.btn_photo, 6);
        sViewsWithIds.put(R.id.btn_study, 7);
        sViewsWithIds.put(R.id.iv_paper, 8);
        sViewsWithIds.put(R.id.iv_rule, 9);
        sViewsWithIds.put(R.id.iv_stu_calendar, 10);
        sViewsWithIds.put(R.id.iv_study_sum, 11);
        sViewsWithIds.put(R.id.iv_sub_sum, 12);
        sViewsWithIds.put(R.id.iv_train, 13);
        sViewsWithIds.put(R.id.lay_my_wrong, 14);
        sViewsWithIds.put(R.id.ll_stu_clock, 15);
        sViewsWithIds.put(R.id.ll_switch, 16);
        sViewsWithIds.put(R.id.smart_refresh_layout, 17);
        sViewsWithIds.put(R.id.tv_error_try, 18);
        sViewsWithIds.put(R.id.tv_mine_prize, 19);
        sViewsWithIds.put(R.id.tv_paper, 20);
        sViewsWithIds.put(R.id.tv_rule, 21);
        sViewsWithIds.put(R.id.tv_study_sum, 22);
        sViewsWithIds.put(R.id.tv_sub_sum, 23);
        sViewsWithIds.put(R.id.tv_today_clock_in, 24);
        sViewsWithIds.put(R.id.tv_train, 25);
        sViewsWithIds.put(R.id.tv_upload_recording, 26);
        sViewsWithIds.put(R.id.wrap_recyclerview, 27);
    }
    /**
     * Root of the layout, held in slot 0 rather than through the id table.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentCoursePlanLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array length: slot 0 for the root plus the 27 slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentCoursePlanLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; none are tracked, which is why
        // onFieldChange returns false. The remaining arguments are cast in slot order 1 to 27 and
        // must line up with the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (SmartRefreshLayout) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (com.raldezo.dividedroad.wiget.headrv.WrapRecyclerView) bindings[27]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root view's tag once mapping is done.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings applies the listener, even while it
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. Bit 0x2 is the full-rebind bit, and a pending 0x1 is still
        // covered because executeBindings tests both bits with the mask 0x3.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, whether from setListener or invalidateAll, means a binding pass is
        // still owed.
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
        if (BR.dataBean == variableId) {
            setDataBean((java.lang.Object) variable);
        }
        else if (BR.listener == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else if (BR.dataBean2 == variableId) {
            setDataBean2((java.lang.Object) variable);
        }
        else if (BR.dataBean3 == variableId) {
            setDataBean3((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; no dirty bit is set and no rebind is requested, so this call alone
     * changes nothing on screen. setDataBean2 and setDataBean3 behave the same way.
     */
    public void setDataBean(@Nullable java.lang.Object DataBean) {
        this.mDataBean = DataBean;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed; ORing keeps any 0x2 that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the listener property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    public void setDataBean2(@Nullable java.lang.Object DataBean2) {
        this.mDataBean2 = DataBean2;
    }

    public void setDataBean3(@Nullable java.lang.Object DataBean3) {
        this.mDataBean3 = DataBean3;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mListener;

        // Example: after only setListener, the flags are 0x1, and 0x1 & 0x3 is 1, so all 24 views
        // get the listener. With flags of 0 this block is skipped and the views keep their
        // previous listeners. A null listener reaching this point removes the click handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnCancel.setOnClickListener(listener);
            this.btnCourse1.setOnClickListener(listener);
            this.btnGallery.setOnClickListener(listener);
            this.btnOk.setOnClickListener(listener);
            this.btnPhoto.setOnClickListener(listener);
            this.btnStudy.setOnClickListener(listener);
            this.ivPaper.setOnClickListener(listener);
            this.ivRule.setOnClickListener(listener);
            this.ivStuCalendar.setOnClickListener(listener);
            this.ivStudySum.setOnClickListener(listener);
            this.ivSubSum.setOnClickListener(listener);
            this.ivTrain.setOnClickListener(listener);
            this.layMyWrong.setOnClickListener(listener);
            this.llStuClock.setOnClickListener(listener);
            this.llSwitch.setOnClickListener(listener);
            this.tvAlbum.setOnClickListener(listener);
            this.tvMinePrize.setOnClickListener(listener);
            this.tvPaper.setOnClickListener(listener);
            this.tvRule.setOnClickListener(listener);
            this.tvStudySum.setOnClickListener(listener);
            this.tvSubSum.setOnClickListener(listener);
            this.tvTodayClockIn.setOnClickListener(listener);
            this.tvTrain.setOnClickListener(listener);
            this.tvUploadRecording.setOnClickListener(listener);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
