/*
 * Binds the paper layout to one PaperResponse and one click listener in both directions.
 * setVariable and onPaperChanged set bits in dirtyFlags: 0x1 for paper, 0x2 for the listener and
 * 0x4 for a full refresh. executeBindings takes and clears them under the lock, copies paper
 * values into texts and visibilities, and passes image data to two recycler views through
 * BindUtil. Text watchers installed on full passes run the InverseBindingListener fields, which
 * read the edited text and call the matching setter on the paper current at that moment. Those
 * fields are initialized before the constructor body calls invalidateAll, so they exist when the
 * first pass installs them.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.PaperResponse;

public class LayoutPaperBindingImpl extends LayoutPaperBinding {

    /**
     * Slot table for mapBindings: lay_root goes to 25, lay_title to 22, list_piced to 23 and
     * tv_line to 24, and those four slots reach the superclass as layRoot, layTitle, listPiced and
     * tvLine.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(com.raldezo.dividedroad.R.id.lay_root, 25);
        viewIdIndexes.put(R.id.lay_title,22);
        viewIdIndexes.put(R.id.list_piced,23);
        viewIdIndexes.put(R.id.tv_line,24);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout layRoot;

    /**
     * Shows the same title as etContent, but in one direction only, since no watcher is attached
     * to it.
     */
    @NonNull
    public final android.widget.TextView tvTitleLabel;

    /**
     * Second image list, from slot 16; it receives imageUrlsed, while the superclass's rvImageUrls
     * receives toImageUrls.
     */
    @NonNull
    public final RecyclerView rvImages;

    /**
     * Shown only when paper.commented is true, together with tvCommentContent.
     */
    @NonNull
    public final android.widget.LinearLayout layCommentInfo;
    @NonNull
    public final TextView tvCommentTime;
    @NonNull
    public final TextView tvCommentContent;

    // fields
    public long dirtyFlags = -1L;

    /**
     * mapBindings fills a 26-slot array and uses viewIdIndexes for slots 22 to 25; a view that
     * does not match its cast fails construction with ClassCastException.
     */
    public LayoutPaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, viewIdIndexes));
    }

    private LayoutPaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the observed paper; slot 3, passed as rvImages, is
        // stored by the superclass as rvImageUrls.
        super(bindingComponent, root, 1, (EditText) bindings[9]
            , (TextView) bindings[8], (TextView) bindings[5], (EditText) bindings[4]
            , (EditText) bindings[7], (TextView) bindings[6], (EditText) bindings[2]
            , (LinearLayout) bindings[1], (LinearLayout) bindings[10], (ConstraintLayout) bindings[22]
            , (RecyclerView) bindings[3], (RelativeLayout) bindings[23], (TextView) bindings[18]
            , (TextView) bindings[13], (View) bindings[24], (TextView) bindings[12]
            , (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[25]);

        // Clears each mapped view's tag after mapBindings has read it.
        this.etAge.setTag(null);
        this.tvArea.setTag(null);
        this.tvGradeName.setTag(null);
        this.etName.setTag(null);
        this.etScore.setTag(null);
        this.tvSubjectName.setTag(null);


        this.etContent.setTag(null);
        this.layEdit.setTag(null);
        this.layCommented.setTag(null);


        this.rvImageUrls.setTag(null);

        // This layRoot is the class's own field, taken from slot 0. It hides the superclass field,
        // which holds slot 25, so the slot-25 view is reached through super.layRoot or a
        // LayoutPaperBinding reference.
        this.layRoot = (android.widget.LinearLayout) bindings[0];
        this.layRoot.setTag(null);

        this.tvTitleLabel = (TextView) bindings[11];
        this.tvTitleLabel.setTag(null);

        this.rvImages = (RecyclerView) bindings[16];
        this.rvImages.setTag(null);

        this.layCommentInfo = (LinearLayout) bindings[19];
        this.layCommentInfo.setTag(null);

        this.tvCommentTime = (TextView) bindings[20];
        this.tvCommentTime.setTag(null);

        this.tvCommentContent = (TextView) bindings[21];
        this.tvCommentContent.setTag(null);

        this.tvCommented.setTag(null);
        this.tvGrade.setTag(null);
        this.tvName.setTag(null);
        this.tvScore.setTag(null);
        this.tvSubject.setTag(null);
        this.tvTime.setTag(null);

        // Registers this binding on the root under the library's dataBinding id, which is where
        // DataBindingUtil looks a binding up from a view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial -1 with 0x4 and schedules the first pass, which is also the pass
        // that installs the text watchers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 forces every branch in executeBindings(), including the one-time
            // listener install.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the paper registered in setVariable, can ask for a rebind.
        switch (localFieldId) {
            case 0:
                PaperResponse response = (PaperResponse) object;
                return onPaperChanged(fieldId);
        }
        return false;
    }

    /**
     * A notification with a nonzero field id sets no bit and returns false, so views are refreshed
     * only for whole-object changes.
     */
    public final boolean onPaperChanged(int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts variable id 101 as the click listener and 35 as the paper; any other id stores
        // nothing and returns false, and a value of the wrong type fails its cast before any state
        // changes.
        boolean variableSet = true;
        if (101 == variableId) {
            clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                // Bit 0x2 alone skips the text and visibility updates but re-sets the three click
                // listeners and both image lists.
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        } else if (35 == variableId) {
            PaperResponse response = (PaperResponse) variable;
            // Moves change tracking of local field 0 to the new paper; because the inverse
            // listeners read this.paper when an edit happens, later edits go to the new object.
            updateRegistration(0, response);
            this.paper = response;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the bits in one locked step keeps any bits set during the pass for
        // the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        PaperResponse paper = this.paper;
        // With paper null, every string stays null and both flags stay false, so layEdit and
        // layCommentInfo are GONE, layCommented is VISIBLE and tvCommented gets color 0, which is
        // fully transparent.
        int paperCommentedViewGONEViewVISIBLE = 0;
        java.lang.String paperToImageUrls = null;
        java.lang.String paperArea = null;
        java.lang.String paperGradeName = null;
        java.lang.String paperSubjectName = null;
        java.lang.String paperAge = null;
        int paperCommentInfoViewVISIBLEViewGONE = 0;
        java.lang.String paperScore = null;
        java.lang.String paperTitle = null;
        java.lang.String paperName = null;
        java.lang.String paperImageUrlsed = null;
        int paperEditViewGONEViewVISIBLE = 0;
        int paperCommented = 0;
        java.lang.String paperCommentContent = null;
        java.lang.String paperCommentTime = null;
        boolean paperEdit = false;
        boolean paperCommented2 = false;
        java.lang.CharSequence paperScoreText = null;
        java.lang.String paperCommented3 = null;
        java.lang.String paperTime = null;

        // The outer test on 0x7 also admits a listener-only pass. The visibility values at the end
        // of this block are computed then from the false defaults, but they are applied only under
        // 0x5.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                // Without a paper no getter runs and the defaults hold.
                if (paper != null) {
                    // read paper.score
                    paperScore = paper.getScore();
                    // read paper.commentTime
                    paperCommentTime = paper.getCommentTime();
                    // read paper.commentContent
                    paperCommentContent = paper.getCommentContent();
                    // read paper.scoreText
                    paperScoreText = paper.getScoreText();
                    // read paper.area
                    paperArea = paper.getArea();
                    // read paper.gradeName
                    paperGradeName = paper.getGradeName();
                    // read paper.commented
                    paperCommented2 = paper.isCommented();
                    // read paper.time
                    paperTime = paper.getTime();
                    // read paper.age
                    paperAge = paper.getAge();
                    // read the commented text of paper
                    paperCommented3 = paper.getCommented();
                    // read paper.name
                    paperName = paper.getName();
                    // read paper.edit
                    paperEdit = paper.getEdit();
                    // read paper.commentColor
                    paperCommented = paper.getCommentColor();
                    // read paper.title
                    paperTitle = paper.getTitle();
                    // read paper.subjectName
                    paperSubjectName = paper.getSubjectName();
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // Bits 0x8 to 0x100 record the branch taken; nothing later in executeBindings() tests them.
                if (paperCommented2) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (paperEdit) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // layEdit and layCommented take opposite values from edit, so exactly one of them is
            // shown: edit true gives 0 and 8, edit false gives 8 and 0, where 0 is View.VISIBLE
            // and 8 is View.GONE.
            paperCommentInfoViewVISIBLEViewGONE = paperCommented2 ? 0 : 8;
            paperEditViewGONEViewVISIBLE = paperEdit ? 0 : 8;
            paperCommentedViewGONEViewVISIBLE = paperEdit ? 8 : 0;
        }
        // Image sources are read on any bit, including listener-only passes, because the image
        // lists also take the listener.
        if ((dirtyFlags & 0x7L) != 0) {

            if (paper != null) {
                // read paper.imageUrlsed
                paperImageUrlsed = paper.getImageUrlsed();
                // read paper.toImageUrls
                paperToImageUrls = paper.getToImageUrls();
            }
        }
        // Several values feed two views: title goes to etContent and tvTitleLabel, gradeName to
        // tvGradeName and tvGrade, name to etName and tvName, and subjectName to tvSubjectName and
        // tvSubject. etScore shows score, while tvScore shows scoreText.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAge, paperAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, paperArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGradeName, paperGradeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, paperName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etScore, paperScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubjectName, paperSubjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, paperTitle);
            this.layEdit.setVisibility(paperEditViewGONEViewVISIBLE);
            this.layCommented.setVisibility(paperCommentedViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleLabel, paperTitle);
            this.layCommentInfo.setVisibility(paperCommentInfoViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentTime, paperCommentTime);
            TextViewBindingAdapter.setText(this.tvCommentContent, paperCommentContent);
            this.tvCommentContent.setVisibility(paperCommentInfoViewVISIBLEViewGONE);
            // paperCommented holds the int from getCommentColor(), used as the text color;
            // paperCommented3 holds the text from getCommented().
            this.tvCommented.setTextColor(paperCommented);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommented, paperCommented3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrade, paperGradeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, paperName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, paperScoreText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubject, paperSubjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, paperTime);
        }
        // Only invalidateAll sets bit 0x4, so the watchers are installed on the first pass and
        // again after any later invalidateAll, and never by setVariable alone.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAge, null, null, null, ageListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvArea, null, null, null, areaListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvGradeName, null, null, null, gradeNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, null, null, null, nameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etScore, null, null, null, scoreListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSubjectName, null, null, null, subjectNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, null, null, null, titleListener);
        }
        // tvArea, tvGradeName and tvSubjectName get the listener on bit 0x2 or 0x4; a null
        // listener is set as null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvArea.setOnClickListener(clickListener);
            this.tvGradeName.setOnClickListener(clickListener);
            this.tvSubjectName.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both lists get the same listener; the last argument is true for rvImageUrls and
            // false for rvImages.
            com.raldezo.base.utils.BindUtil.bindImageList(this.rvImageUrls, paperToImageUrls, clickListener, null, true);
            com.raldezo.base.utils.BindUtil.bindImageList(this.rvImages, paperImageUrlsed, clickListener, null, false);
        }
    }
    // Listener Stub Implementations
    public androidx.databinding.InverseBindingListener ageListener = new androidx.databinding.InverseBindingListener() {
        // Called by the watcher on etAge: reads its text as a String and passes it to setAge on
        // the paper held at that moment; with no paper, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of paper.age
            //         is paper.setAge((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAge);
            // paper != null
            boolean paperJavaLangObjectNull = false;
            // Read when the edit happens rather than captured when the listener is installed, so a
            // paper replaced through setVariable receives later edits.
            com.raldezo.dividedroad.aac.model.response.PaperResponse paper = LayoutPaperBindingImpl.this.paper;


            paperJavaLangObjectNull = (paper) != (null);
            if (paperJavaLangObjectNull) {


                paper.setAge(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for tvArea through setArea. Because a TextWatcher fires on any text change,
     * text set from code reaches the paper as well as typed text.
     */
    public androidx.databinding.InverseBindingListener areaListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of paper.area
            //         is paper.setArea((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvArea);
            // paper != null
            boolean paperJavaLangObjectNull = false;
            com.raldezo.dividedroad.aac.model.response.PaperResponse paper = LayoutPaperBindingImpl.this.paper;


            paperJavaLangObjectNull = (paper) != (null);
            if (paperJavaLangObjectNull) {


                paper.setArea(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for tvGradeName through setGradeName; tvGrade shows the same value but has no
     * watcher.
     */
    public androidx.databinding.InverseBindingListener gradeNameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of paper.gradeName
            //         is paper.setGradeName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvGradeName);
            // paper != null
            boolean paperJavaLangObjectNull = false;
            com.raldezo.dividedroad.aac.model.response.PaperResponse paper = LayoutPaperBindingImpl.this.paper;


            paperJavaLangObjectNull = (paper) != (null);
            if (paperJavaLangObjectNull) {


                paper.setGradeName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes etName's text through setName; tvName only displays the value.
     */
    public androidx.databinding.InverseBindingListener nameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of paper.name
            //         is paper.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // paper != null
            boolean paperJavaLangObjectNull = false;
            com.raldezo.dividedroad.aac.model.response.PaperResponse paper = LayoutPaperBindingImpl.this.paper;


            paperJavaLangObjectNull = (paper) != (null);
            if (paperJavaLangObjectNull) {


                paper.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes etScore's text through setScore; tvScore displays scoreText, a separate getter, so it
     * does not show this text directly.
     */
    public androidx.databinding.InverseBindingListener scoreListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of paper.score
            //         is paper.setScore((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etScore);
            // paper != null
            boolean paperJavaLangObjectNull = false;
            com.raldezo.dividedroad.aac.model.response.PaperResponse paper = LayoutPaperBindingImpl.this.paper;


            paperJavaLangObjectNull = (paper) != (null);
            if (paperJavaLangObjectNull) {


                paper.setScore(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes tvSubjectName's text through setSubjectName; tvSubject only displays it.
     */
    public androidx.databinding.InverseBindingListener subjectNameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of paper.subjectName
            //         is paper.setSubjectName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSubjectName);
            // paper != null
            boolean paperJavaLangObjectNull = false;
            com.raldezo.dividedroad.aac.model.response.PaperResponse paper = LayoutPaperBindingImpl.this.paper;


            paperJavaLangObjectNull = (paper) != (null);
            if (paperJavaLangObjectNull) {


                paper.setSubjectName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes etContent's text through setTitle; tvTitleLabel shows the title too but has no
     * watcher.
     */
    public androidx.databinding.InverseBindingListener titleListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of paper.title
            //         is paper.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // paper != null
            boolean paperJavaLangObjectNull = false;
            com.raldezo.dividedroad.aac.model.response.PaperResponse paper = LayoutPaperBindingImpl.this.paper;


            paperJavaLangObjectNull = (paper) != (null);
            if (paperJavaLangObjectNull) {


                paper.setTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): paper
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
