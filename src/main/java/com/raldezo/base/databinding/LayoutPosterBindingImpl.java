/*
 * Binds a CourseShardResponse, a text string and a click listener into a layout of ten views.
 * setVariable stores each value, sets its own dirty bit, notifies and requests a rebind; the
 * course object is also registered for observation so that its change callbacks reach
 * onFieldChange. executeBindings swaps the bits to zero and reads the course fields only when
 * needed. It then runs each view update whose mask matches.
 */
package com.raldezo.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.base.R;

public class LayoutPosterBindingImpl extends LayoutPosterBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 8 and 9 are found by id; slot 0 is the root LinearLayout and slots 1 to 7 are
        // located without an entry here, for ten slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_poster, 8);
        sViewsWithIds.put(R.id.tv_line, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView5;

    public LayoutPosterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private LayoutPosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, which setVariable fills with the course
        // object. Slots 6 and 7 become titleView and descriptionView, 8 the card, 1 the list and 9
        // the divider.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[9]
            );
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        this.listView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (35 == variableId) {
            com.raldezo.base.aac.model.response.CourseShardResponse courseShard = (com.raldezo.base.aac.model.response.CourseShardResponse) variable;
            // Registering moves observation to the new object, so a previously set course no
            // longer reaches onFieldChange.
            updateRegistration(0, courseShard);
            this.mcourseShard = courseShard;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        }
        else if (139 == variableId) {
            this.mtext = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(139);
            super.requestRebind();
        }
        else if (101 == variableId) {
            this.mclickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; returning true tells ViewDataBinding that this change needs a
        // rebind.
        switch (localFieldId) {
            case 0 :
                com.raldezo.base.aac.model.response.CourseShardResponse courseShard = (com.raldezo.base.aac.model.response.CourseShardResponse) object;
                return onChangeCourseShard(fieldId);
        }
        return false;
    }
    // any change of the whole course-shard object marks it dirty
    public final boolean onChangeCourseShard(int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other field id returns false and
        // leaves the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String courseShardCourseTitle = null;
        com.raldezo.base.aac.model.response.CourseShardResponse courseShard = mcourseShard;
        java.lang.String text = mtext;
        android.view.View.OnClickListener clickListener = mclickListener;
        java.lang.String courseShardQrCode = null;
        java.lang.String courseShardText = null;

        // The bits are 0x1 course, 0x2 text, 0x4 listener and 0x8 invalidate, so 0xd is course,
        // listener or invalidate, 0x9 is course or invalidate, 0xc is listener or invalidate and
        // 0xa is text or invalidate. Example: setting only the listener gives 0x4. The course
        // getters are then skipped, both text views get the listener and bindHorizontalList runs
        // again, while labels and images stay untouched.
        if ((dirtyFlags & 0xdL) != 0) {
                if ((dirtyFlags & 0x9L) != 0) {
                    // A null course leaves all three strings null, so both labels are set to null
                    // and loadImage receives a null source.
                    if (courseShard != null) {
                        // read courseShard.text
                        courseShardText = courseShard.getText();
                        // read courseShard.qrCode
                        courseShardQrCode = courseShard.getQrCode();
                        // read courseShard.courseTitle
                        courseShardCourseTitle = courseShard.getCourseTitle();
                    }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleView.setOnClickListener(clickListener);
            this.descriptionView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.titleView.setTag(courseShard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, courseShardCourseTitle);
            com.raldezo.base.utils.BindUtil.loadImage(this.mboundView4, courseShardQrCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, courseShardText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The list receives the course object and listener together, so a change to either
            // calls this again.
            com.raldezo.base.utils.BindUtil.bindHorizontalList(this.listView, courseShard, clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The string stored under id 139 goes to loadImageWithRadius for mboundView2, with
            // both extra arguments null.
            com.raldezo.base.utils.BindUtil.loadImageWithRadius(this.mboundView2, text, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
