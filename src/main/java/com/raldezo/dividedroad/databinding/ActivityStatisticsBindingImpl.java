/*
 * Connects the statistics screen's views to a StatisticsResponse, a StudyResponse and one click
 * listener. The constructor turns the inflated tree into an indexed array through mapBindings()
 * and viewIdMap, hands the views to the superclass and schedules a first full pass. setVariable()
 * stores an input, sets its bit in mDirtyFlags and asks for a rebind. executeBindings() later
 * takes and clears those bits under the same lock and writes values into the views. mDirtyFlags is
 * the only state shared between the setters and the binding pass.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.utils.BindUtil;
import com.raldezo.dividedroad.R;

/**
 * Binds the statistics screen from two response objects and one click listener; each input owns
 * one dirty bit and executeBindings() redraws only the views that depend on the bits that are set.
 */
public class ActivityStatisticsBindingImpl extends ActivityStatisticsBinding {

    /**
     * Keyed by view id; each value is that view's slot in the array that mapBindings() fills.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Views with ids but no binding expression sit at indexes 10 to 17 of the bindings array,
        // after root 0 and the bound views 1 to 9; index 18 matches the array size passed to mapBindings().
        viewIdMap.put(R.id.csl_title, 10);
        viewIdMap.put(R.id.tv_stu_title, 11);
        viewIdMap.put(R.id.nest_sv, 12);
        viewIdMap.put(R.id.card_statistics, 13);
        viewIdMap.put(R.id.lay_head, 14);
        viewIdMap.put(R.id.tv_today_sty_tag, 15);
        viewIdMap.put(R.id.tv_all_sty_tag, 16);
        viewIdMap.put(R.id.frag, 17);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView sexIcon;

    public ActivityStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings() walks root once and fills an 18-slot array; the private constructor below
        // reads the views out of it by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIdMap));
    }
    private ActivityStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must follow the superclass constructor's parameter order.
        // bindings[4] is not passed up because sexIcon is declared in this class.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ScrollView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Clears the tag of each view that a binding expression writes to, once that view has been
        // mapped into the array.
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sexIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.sexIcon.setTag(null);
        this.itemList.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        this.summaryText.setTag(null);
        // Stores this binding on the root under the dataBinding key, so it can be looked up from
        // the root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the whole-refresh flag; it is included in every mask tested in executeBindings(),
                // so setting it redraws everything.
                mDirtyFlags = 0x8L;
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
        // Each accepted id casts the value to its field type, so a value of the wrong type throws
        // ClassCastException before any bit is set. Id 36 sets 0x1, 101 sets 0x2 and 35 sets 0x4.
        if (36 == variableId) {
            this.statisticsResponse = (com.raldezo.dividedroad.aac.model.response.StatisticsResponse) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Listeners registered for that id hear of the change before the rebind is scheduled.
            notifyPropertyChanged(36);
            requestRebind();
        }
        else if (101 == variableId) {
            this.clickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            this.studyResponse = (com.raldezo.dividedroad.aac.model.response.StudyResponse) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            // An unknown id changes nothing and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No input is observed field by field, so changes made inside the response objects set no
        // bits here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during the
        // pass sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 数据
        com.raldezo.dividedroad.aac.model.response.StatisticsResponse statisticsResponse = this.statisticsResponse;
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.raldezo.dividedroad.aac.model.response.StudyResponse studyResponse = this.studyResponse;

        java.lang.String total = null;
        // 0xb combines statisticsResponse, clickListener and the refresh bit, which are the three
        // inputs the horizontal list depends on.
        long dirtyFlagsMapping = dirtyFlags & 0xbL;
        // Example: setVariable(101, l) alone leaves 0x2. 0x2 & 0xb is 2, so the list rebinds, but
        // 0x2 & 0x9 is 0, so total is not read and labelText keeps its text.
        if ((dirtyFlagsMapping != 0) && ((dirtyFlags & 0x9L) != 0)) {

                // read statisticsResponse.total
                total = (statisticsResponse != null) ? statisticsResponse.getTotal() : null;
        }
        // 0xc is studyResponse plus the refresh bit; the five profile values below are read only
        // when one of these bits is set.
        long dirtyFlagsMapping1 = dirtyFlags & 0xcL;
        java.lang.Integer sexUrl = null;
        java.lang.String headimgUrl = null;
        java.lang.String nickname = null;
        java.lang.String min = null;
        java.lang.String result1 = null;
        if ((dirtyFlagsMapping1 != 0)) {
                // A null studyResponse leaves all five values null, and those nulls are still
                // written to the views below.
                if (studyResponse != null) {
                    // read studyResponse.sexUrl
                    sexUrl = studyResponse.getSexUrl();
                    // read studyResponse.nickname
                    nickname = studyResponse.getNickname();
                    // read studyResponse.min
                    min = studyResponse.getMin();
                    // read studyResponse.total
                    result1 = studyResponse.getTotal();
                    // read studyResponse.headimgUrl
                    headimgUrl = studyResponse.getHeadimgUrl();
                }
        }
        // setting listeners
        if ((dirtyFlags & 0xaL) != 0) {
            // Only the first and third icons get the listener; secondIcon is instead passed
            // headimgUrl below.
            this.firstIcon.setOnClickListener(clickListener);
            this.thirdIcon.setOnClickListener(clickListener);
        }
        if ((dirtyFlagsMapping1 != 0)) {
            BindUtil.loadImage(this.secondIcon, headimgUrl);
            BindUtil.setImageResId(this.sexIcon, sexUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, result1);
            // 绑定昵称
            this.valueText.setText(nickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, min);
        }
        if (dirtyFlagsMapping != 0) {
            // The list gets both the whole response and the current listener, so it is rebound
            // when either one changes.
            BindUtil.bindHorizontalList(this.itemList, statisticsResponse, clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, total);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statisticsResponse
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): studyResponse
        flag 3 (0x8L): null
    flag mapping end*/
}
