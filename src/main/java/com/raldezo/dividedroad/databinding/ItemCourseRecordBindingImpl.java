/*
 * Fills a daily study-record item: the date and time text come from the StudyDailyResponse, and a
 * nested list shows the record list model through a CourseRecordAdapter. Each setVariable stores a
 * plain field, sets a bit in mDirtyFlags (0x2 day, 0x4 listener, 0x8 list, 0x10 everything) and
 * requests a rebind. executeBindings copies and clears the bits under the lock, then updates only
 * the views whose masks match. None of the variables is observed, so changes inside them appear
 * only after setVariable is called again.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.CourseRecordResponseListModel;
import com.raldezo.dividedroad.aac.model.response.StudyDailyResponse;
import com.raldezo.dividedroad.aac.ui.adapter.CourseRecordAdapter;
import com.raldezo.dividedroad.wiget.NoTouchExpandRecyclerViewEvent;

public class ItemCourseRecordBindingImpl extends ItemCourseRecordBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The content layout has no binding expression, so mapBindings finds it by id and places
        // it at index 4.
        sViewsWithIds.put(R.id.lay_content, 4);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;

    public ItemCourseRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemCourseRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observed fields, nothing is registered with updateRegistration, which is why
        // onFieldChange just returns false.
        super(bindingComponent, root, 0
            , (NoTouchExpandRecyclerViewEvent) bindings[3]
            , (LinearLayout) bindings[4]
            );
        this.recyclerEvent.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (TextView) bindings[1];
        this.dateText.setTag(null);
        this.timeText = (TextView) bindings[2];
        this.timeText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (152 == variableId) {
            // accepted but not used by this layout
        }
        else if (36 == variableId) {
            this.studyDaily = (StudyDailyResponse) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(36);
            requestRebind();
        }
        else if (101 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            this.listModel = (CourseRecordResponseListModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudyDailyResponse studyDaily = this.studyDaily;
        View.OnClickListener clickListener = this.clickListener;
        CourseRecordResponseListModel listModel = this.listModel;
        String studyDailyDate = null;
        String studyDailyTimeStr;

        // The date is read only when the day or a full invalidate is dirty; a null day leaves both
        // strings null, which clears both text views.
        if ((dirtyFlags & 0x12L) != 0 && studyDaily != null) {
            studyDailyDate = studyDaily.getDate();
            studyDailyTimeStr = studyDaily.getTimeStr();
        }
        else {
            studyDailyTimeStr = null;
        }
        // 0x1c means the listener, the list model or a full invalidate changed; any of them
        // re-runs the adapter setup below.
        if ((dirtyFlags & 0x1cL) != 0) {
            NoTouchExpandRecyclerViewEvent recyclerView = this.recyclerEvent;
            // The layout manager and adapter are set only while no CourseRecordAdapter is
            // attached. If the list model or its data is null at that point, no adapter is set,
            // and the next pass builds a new vertical layout manager again. Example: invalidateAll
            // gives 0x10, so the first pass creates the adapter with the data and the listener; a
            // later list model (0x8) takes the else branch.
            if (!(recyclerView.getAdapter() instanceof CourseRecordAdapter)) {
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
                if (listModel != null && listModel.getDatas() != null) {
                    recyclerView.setAdapter(new CourseRecordAdapter(listModel.getDatas(), clickListener));
                }
            }
            else if (listModel != null) {
                // Once the adapter exists, only its data is swapped and the click listener set at
                // creation is kept. A null listModel leaves the current data in place.
                CourseRecordAdapter adapter = (CourseRecordAdapter) recyclerView.getAdapter();
                adapter.records = listModel.getDatas();
                adapter.notifyDataSetChanged();
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, studyDailyDate);
            TextViewBindingAdapter.setText(this.timeText, studyDailyTimeStr);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll resets it to 0x10.
     */
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
