/*
 * Binds a reminder editing layout to a CalendarModel and one click listener, keeping both sides in
 * step. setVariable and the model's property callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, reads only the model
 * values the bits cover, and pushes them into the views. Four inverse listeners run the other way,
 * copying text typed into the title, start time, end time and hour fields back into the model. The
 * model is registered as observable slot 0, so its notifications return through onFieldChange.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.CalendarModel;

/**
 * View fields such as etTitle and tvConfirm, and the calendarModel and clickListener variables,
 * come from LayoutReminderBinding. This class fills them through the super constructor and drives
 * them from executeBindings.
 */
public class LayoutReminderBindingImpl extends LayoutReminderBinding  {

    /**
     * Views that carry an id but no binding expression. Each entry maps the resource id to its
     * slot in the bindings array, slots 17 to 30, and the constructor casts those slots and hands
     * them to the super constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spline1, 17);
        sViewsWithIds.put(R.id.tv_learn_time_hint, 18);
        sViewsWithIds.put(R.id.spline2, 19);
        sViewsWithIds.put(R.id.tv_start_time_hint, 20);
        sViewsWithIds.put(R.id.spline3, 21);
        sViewsWithIds.put(R.id.tv_end_time_hint, 22);
        sViewsWithIds.put(R.id.spline4, 23);
        sViewsWithIds.put(R.id.tv_remind_hint, 24);
        sViewsWithIds.put(R.id.dot, 25);
        sViewsWithIds.put(R.id.spline5, 26);
        sViewsWithIds.put(R.id.tv_remind_time_hint, 27);
        sViewsWithIds.put(R.id.tv_remind_date_hint, 28);
        sViewsWithIds.put(R.id.tv_remind_hint2, 29);
        sViewsWithIds.put(R.id.space_bottom, 30);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Bound views without an id, kept here so executeBindings can reach them. mboundView1 is shown
     * only when model.edit is true; mboundView8 and mboundView13 are shown only when it is false.
     */
    @NonNull
    public final ConstraintLayout mboundView1;
    @NonNull
    public final ConstraintLayout mboundView8;
    /**
     * mboundView10, 11 and 12 display hour, date and minuteText from the model; they have no
     * inverse listener, so they are display-only.
     */
    @NonNull
    public final AppCompatTextView mboundView10;
    @NonNull
    public final AppCompatTextView mboundView11;
    @NonNull
    public final AppCompatTextView mboundView12;
    /**
     * A ConstraintLayout Group, so the visibility set on it in executeBindings applies to every
     * view it references.
     */
    @NonNull
    public final Group mboundView13;
    // Inverse Binding Event Handlers
    public InverseBindingListener titleListener = new InverseBindingListener() {
        // Runs after etTitle's text changes: reads the text as a String and writes it to
        // model.title. With a null calendarModel the typed text is not stored anywhere but the
        // view.
        @Override
        public void onChange() {
            // Inverse of model.title
            String modelTitleGet = TextViewBindingAdapter.getTextString(etTitle);
            // model.title = edited text
            CalendarModel modelJava = calendarModel;
            boolean modelJavaJavaLangObjectNull = false;



            // The field is read once into a local, so the null check and the setter act on the
            // same reference.
            modelJavaJavaLangObjectNull = (modelJava) != (null);
            if (modelJavaJavaLangObjectNull) {

                modelJava.setTitle(((String) (modelTitleGet)));
            }
        }
    };
    public InverseBindingListener endTimeListener = new InverseBindingListener() {
        // Same pattern as titleListener, from etEndTime to model.endTime; like the others it is
        // attached only in a full-rebind pass.
        @Override
        public void onChange() {
            // Inverse of model.endTime
            String modelEndTimeGet = TextViewBindingAdapter.getTextString(etEndTime);
            // model.endTime = edited text
            CalendarModel modelJava = calendarModel;
            boolean modelJavaJavaLangObjectNull = false;



            modelJavaJavaLangObjectNull = (modelJava) != (null);
            if (modelJavaJavaLangObjectNull) {

                modelJava.setEndTime(((String) (modelEndTimeGet)));
            }
        }
    };
    public InverseBindingListener hourListener = new InverseBindingListener() {
        // Copies etHour's text into model.hour. Both etHour and mboundView10 display model.hour,
        // but only etHour writes back.
        @Override
        public void onChange() {
            // Inverse of model.hour
            String modelHourGet = TextViewBindingAdapter.getTextString(etHour);
            // model.hour = edited text
            CalendarModel modelJava = calendarModel;
            boolean modelJavaJavaLangObjectNull = false;



            modelJavaJavaLangObjectNull = (modelJava) != (null);
            if (modelJavaJavaLangObjectNull) {

                modelJava.setHour(((String) (modelHourGet)));
            }
        }
    };
    public InverseBindingListener startTimeListener = new InverseBindingListener() {
        // Copies etStartTime's text into model.startTime. etMinute gets no listener of this kind,
        // so its text never reaches the model through this binding.
        @Override
        public void onChange() {
            // Inverse of model.startTime
            String modelStartTimeGet = TextViewBindingAdapter.getTextString(etStartTime);
            // model.startTime = edited text
            CalendarModel modelJava = calendarModel;
            boolean modelJavaJavaLangObjectNull = false;



            modelJavaJavaLangObjectNull = (modelJava) != (null);
            if (modelJavaJavaLangObjectNull) {

                modelJava.setStartTime(((String) (modelStartTimeGet)));
            }
        }
    };
    // dirty bits: 0x1 model, 0x4 click listener, 0x8 model.edit, 0x10 model.title, 0x20 model.add, 0x40 all
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 31-slot array: indices 0 to 16 hold bound
     * views found by their binding tags, and 17 to 30 hold the id-only views listed in
     * sViewsWithIds.
     */
    public LayoutReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because the model is the only observable this binding
     * registers (slot 0). Each cast index must match the slot mapBindings used and the parameter
     * order of LayoutReminderBinding's constructor.
     */
    private LayoutReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[25]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Space) bindings[30]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            );
        // Each bound view was located by its tag during mapBindings; once the view is stored in a
        // field, its tag is reset to null.
        this.etTitle.setTag(null);
        this.ivClearTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.Group) bindings[13];
        this.mboundView13.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvCancel.setTag(null);
        this.tvRemoveRemind.setTag(null);
        this.etEndTime.setTag(null);
        this.etHour.setTag(null);
        this.etMinute.setTag(null);
        this.tvTitle.setTag(null);
        this.etStartTime.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the all bit 0x40 and requests a rebind, so the first
        // executeBindings fills every view and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (101 == variableId) {
            // accepted, but not bound in this layout
            AdapterView.OnItemSelectedListener itemSelectListener = (AdapterView.OnItemSelectedListener) variable;
        }
        else if (35 == variableId) {
            CalendarModel model = (CalendarModel) variable;
            // Registers the new model as observable slot 0 and drops the listener on any earlier
            // model, so only the current model's changes reach onFieldChange.
            updateRegistration(0, model);
            this.calendarModel = model;
            synchronized(this) {
                // Bit 0x1 is part of every model-dependent mask, so all model values are re-read
                // on the next pass.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else if (102 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                // Bit 0x4 is tested only by the 0x44 mask, so a new listener rebinds the eight
                // clickable views and nothing else.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(102);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the model, is the only slot. Any other slot returns false, which tells the
        // framework the change was ignored.
        switch (localFieldId) {
            case 0 :
                CalendarModel model = (CalendarModel) object;
                return onModelChanged(fieldId);
        }
        return false;
    }
    /**
     * Maps a property id from the model's notifications to a dirty bit and returns true to
     * schedule a rebind: 0 marks the whole model (0x1), 49 marks edit (0x8), 157 marks title
     * (0x10) and 4 marks add (0x20). Other ids return false, so startTime, endTime, hour,
     * minuteText and date refresh only on a whole-model notification, a new model or a full
     * rebind.
     */
    public final boolean onModelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 49) {
            // edit
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 157) {
            // title
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 4) {
            // add
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change recorded while the views are
        // being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDate = null;
        com.raldezo.dividedroad.aac.viewmodel.CalendarModel model = calendarModel;
        java.lang.String modelStartTime = null;
        java.lang.String modelMinuteText = null;
        java.lang.String modelEndTime = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String modelHour = null;
        boolean modelAdd = false;
        boolean modelEdit = false;
        boolean modelTitleEmpty = false;
        int titleVisibile = 0;
        int modelEditBooleanGroupGoneView8VISIBLE = 0;
        int modelEditBooleanViewGONEView8VISIBLE = 0;
        java.lang.String modelTitle = null;
        java.lang.String tvConfirmAndroidStringValueOfModelAddBooleanStringTvConfirmAndroidStringConfirmAndroidTextJavaLangStringNewJavaLangString = null;

        // 0x79 is the union of every model bit plus the all bit. When only the click listener
        // changed (0x4) the model is not read at all.
        if ((dirtyFlags & 0x79L) != 0) {


            // The five text values share bit 0x1 with the all bit, so a title, edit or add
            // notification does not re-read them.
            if ((dirtyFlags & 0x41L) != 0) {
                // With a null model these strings stay null, and the text views below are set to
                // null text.
                if (model != null) {
                    // read model.date
                    modelDate = model.getDate();
                    // read model.startTime
                    modelStartTime = model.getStartTime();
                    // read model.minuteText
                    modelMinuteText = model.getMinuteText();
                    // read model.endTime
                    modelEndTime = model.getEndTime();
                    // read model.hour
                    modelHour = model.getHour();
                }
            }
            // Picks one of two fixed labels for tvConfirm from model.add; a null model leaves add
            // false. Example: add notifying id 4 sets 0x20, which passes the 0x79 check, this mask
            // and the 0x61 apply block, and no other block.
            if ((dirtyFlags & 0x61L) != 0) {


                    if (model != null) {
                        // read model.add
                        modelAdd = model.getAdd();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(modelAdd) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read model.add ? "confirm add" : "confirm change"
                    tvConfirmAndroidStringValueOfModelAddBooleanStringTvConfirmAndroidStringConfirmAndroidTextJavaLangStringNewJavaLangString = ((modelAdd) ? ("\u786e\u8ba4\u6dfb\u52a0") : ("\u786e\u8ba4\u4fee\u6539"));
            }
            // Edit true gives VISIBLE to mboundView1 and tvConfirm and GONE to mboundView8 and
            // mboundView13; false swaps them. Both values come from one read, so the two areas are
            // never shown together.
            if ((dirtyFlags & 0x49L) != 0) {


                    if (model != null) {
                        // read model.edit
                        modelEdit = model.getEdit();
                    }
                if((dirtyFlags & 0x49L) != 0) {
                    if(modelEdit) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }




                    // read model.edit ? View.VISIBLE : View.GONE
                    modelEditBooleanGroupGoneView8VISIBLE = ((modelEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.edit ? View.GONE : View.VISIBLE
                    modelEditBooleanViewGONEView8VISIBLE = ((modelEdit) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // A null title counts as not empty, so ivClearTitle stays VISIBLE; only an empty
            // string hides it. For example, title "" gives GONE, while title "a" or null gives
            // VISIBLE.
            if ((dirtyFlags & 0x51L) != 0) {


                    if (model != null) {
                        // read model.title
                        modelTitle = model.getTitle();
                    }


                    // read model.title.isEmpty()
                    modelTitleEmpty = ((modelTitle) != null ? (modelTitle.isEmpty()) : false);
                if((dirtyFlags & 0x51L) != 0) {
                    if(modelTitleEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read model.title.isEmpty() ? View.GONE : View.VISIBLE
                    titleVisibile = ((modelTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x51L) != 0) {

            // etTitle and tvTitle show the same model.title, and ivClearTitle's visibility follows
            // whether that title is empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, modelTitle);
            this.ivClearTitle.setVisibility(titleVisibile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
        // Watchers are attached only when the all bit is set, normally once after construction,
        // and later passes keep them. etTitle's text was set earlier in this same pass, so it was
        // already in place before its watcher was attached.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEndTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, endTimeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etHour, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, hourListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etStartTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, startTimeListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // The same listener goes to all eight views, so it must tell the source view apart
            // itself.
            this.ivClearTitle.setOnClickListener(clickListener);
            this.tvConfirm.setOnClickListener(clickListener);
            this.tvCancel.setOnClickListener(clickListener);
            this.tvRemoveRemind.setOnClickListener(clickListener);
            this.etEndTime.setOnClickListener(clickListener);
            this.etHour.setOnClickListener(clickListener);
            this.etMinute.setOnClickListener(clickListener);
            this.etStartTime.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Applies the two visibility values computed under the same 0x49 mask above.
            this.mboundView1.setVisibility(modelEditBooleanGroupGoneView8VISIBLE);
            this.mboundView13.setVisibility(modelEditBooleanViewGONEView8VISIBLE);
            this.mboundView8.setVisibility(modelEditBooleanViewGONEView8VISIBLE);
            this.tvConfirm.setVisibility(modelEditBooleanGroupGoneView8VISIBLE);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // etHour and etMinute receive the same hour and minuteText as mboundView10 and
            // mboundView12. mboundView11 shows the date, which has no edit field in this layout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, modelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, modelMinuteText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEndTime, modelEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHour, modelHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMinute, modelMinuteText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etStartTime, modelStartTime);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Runs only when add changes, the model changes, or on a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirm, tvConfirmAndroidStringValueOfModelAddBooleanStringTvConfirmAndroidStringConfirmAndroidTextJavaLangStringNewJavaLangString);
        }
    }
}
