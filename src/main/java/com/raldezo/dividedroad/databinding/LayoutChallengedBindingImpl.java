/*
 * Connects one challenge question and a click listener to the views of an inflated layout. The
 * constructor maps the layout's views into an 18-slot array and hands the bound ones to the base
 * class. It then calls invalidateAll() so the first pass binds everything. Later, setVariable()
 * and the model's change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings() takes those bits under the lock, derives texts and visibilities from the
 * model, and writes the matching view groups. Every read and write of mDirtyFlags is synchronized
 * on the binding itself.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.api.AppConfig;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.ChallengeModel;
import com.raldezo.dividedroad.mvvm.widget.X6WebViewNoBackground;
import com.raldezo.dividedroad.utils.BindUtilApp;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

/**
 * Binds the challenge layout to a ChallengeModel and a click listener; dirty bits track which of
 * the two changed so executeBindings() only touches the views that depend on them.
 */
public class LayoutChallengedBindingImpl extends LayoutChallengedBinding {

    /**
     * Views found by resource id rather than by binding tag, each keyed to its slot in the
     * bindings array. Slots 15 to 17 are the plain View and the two LinearLayouts that the private
     * constructor passes to the base class without ever binding them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sub_view, 15);
        sViewsWithIds.put(R.id.lay_question, 16);
        sViewsWithIds.put(R.id.lay_btn, 17);
    }
    // dirty flag: bit 0 model, bit 1 click listener, bit 2 invalidate all
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * mapBindings walks the root's view tree and fills an 18-element array, with the root
     * LinearLayout at index 0. It uses sViewsWithIds to place the id-only views.
     */
    public LayoutChallengedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    /**
     * Each index must match its cast here; a view of another type at that slot throws
     * ClassCastException.
     */
    private LayoutChallengedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single observable registration slot used
        // for the model in setVariable() and onFieldChange().
        super(bindingComponent, root, 1
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (AppCompatImageView) bindings[7]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[16]
            , (RecyclerView) bindings[8]
            , (View) bindings[15]
            , (X6WebViewNoBackground) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            );
        // Clearing each bound view's tag removes the placeholder tag that mapBindings used to
        // locate it.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.iconView.setTag(null);
        this.headerLayout.setTag(null);
        this.itemList.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webView.setTag(null);
        this.subTitle2Text.setTag(null);
        this.subTitle1Text.setTag(null);
        this.subTitle3Text.setTag(null);
        this.subTitle4Text.setTag(null);
        this.actionText.setTag(null);
        this.subTitle6Text.setTag(null);
        this.subTitle7Text.setTag(null);
        this.subTitle5Text.setTag(null);
        // Tagging the root lets the binding be found again from the view; it must happen before
        // invalidateAll() schedules the first pass.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the invalidate-all bit is enough, since executeBindings() tests masks 0x5, 0x6
                // and 0x7, all of which include bit 2.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration and holds the model; any other localFieldId returns
        // false.
        switch (localFieldId) {
            case 0 :
                ChallengeModel model = (ChallengeModel) object;
                return onChangeModel(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object notification, sets bit 0 and returns true, which lets the
     * base class schedule a rebind. A change reported for a single property id returns false and
     * leaves the views as they are.
     */
    public final boolean onChangeModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 101 is the listener and sets only bit 1. The next pass re-wires clicks and rebinds
        // the option list but skips the model texts.
        if (101 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            ChallengeModel model = (ChallengeModel) variable;
            // Registration slot 0 is what routes the model's change callbacks into onFieldChange() with
            // localFieldId 0; a null model unregisters it.
            updateRegistration(0, model);
            this.challengeModel = model;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being written sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        View.OnClickListener clickListener = this.clickListener;
        ChallengeModel model = this.challengeModel;
        // values
        CharSequence modelDifficultyText;
        String modelTimeCost;
        int questionTextVisibility;
        String modelFalseAnswer;
        String modelSubjectText;
        String modelTrueAnswer;
        String modelQuestionTypeText;
        int answerVisibility;
        String modelGradeText;
        String modelQuestionText;
        int pictureVisibility;
        String modelAnalysis;
        long modelFlags;
        // Model values are read only when bit 0 or bit 2 is set. Example: after a new listener
        // alone, dirtyFlags is 0x2. Then 0x2 & 0x7 is nonzero but 0x2 & 0x5 is 0, so the else
        // branch fills placeholders that the 0x5 block below never applies.
        if ((dirtyFlags & 0x7L) != 0 && (modelFlags = dirtyFlags & 0x5L) != 0) {
            boolean modelAnswered;
            boolean modelPicture;
            // A null model gives null texts and false flags. Those hide headerLayout and iconView
            // and show subTitle4Text.
            if (model != null) {
                modelDifficultyText = model.getDifficultyText();
                modelTimeCost = model.getTimeCost();
                modelFalseAnswer = model.getFalseAnswer();
                modelSubjectText = model.getSubjectText();
                modelTrueAnswer = model.getTrueAnswer();
                modelQuestionTypeText = model.getQuestionTypeText();
                modelAnalysis = model.getAnalysis();
                modelAnswered = model.getAnswered();
                modelGradeText = model.getGradeText();
                modelPicture = model.getPicture();
                modelQuestionText = model.getQuestionText();
            } else {
                modelDifficultyText = null;
                modelTimeCost = null;
                modelFalseAnswer = null;
                modelSubjectText = null;
                modelTrueAnswer = null;
                modelQuestionTypeText = null;
                modelAnalysis = null;
                modelAnswered = false;
                modelGradeText = null;
                modelPicture = false;
                modelQuestionText = null;
            }
            if (modelFlags != 0) {
                dirtyFlags |= modelAnswered ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                long flagsWithPicture;
                long pictureFlag;
                if (modelPicture) {
                    flagsWithPicture = dirtyFlags | 0x10L;
                    pictureFlag = 0x100L;
                } else {
                    flagsWithPicture = dirtyFlags | 0x8L;
                    pictureFlag = 0x80L;
                }
                dirtyFlags = flagsWithPicture | pictureFlag;
            }
            // 0 and 8 are View.VISIBLE and View.GONE, so headerLayout shows only once
            // getAnswered() is true.
            answerVisibility = modelAnswered ? 0 : 8;
            // Example: getPicture() true gives pictureVisibility 0 and questionTextVisibility 8,
            // so exactly one of iconView and subTitle4Text is visible.
            pictureVisibility = modelPicture ? 0 : 8;
            // the question text is hidden when the question is a picture
            questionTextVisibility = modelPicture ? 8 : 0;
        } else {
            modelFalseAnswer = null;
            modelSubjectText = null;
            modelDifficultyText = null;
            modelTimeCost = null;
            answerVisibility = 0;
            modelQuestionText = null;
            questionTextVisibility = 0;
            modelAnalysis = null;
            modelTrueAnswer = null;
            modelQuestionTypeText = null;
            modelGradeText = null;
            pictureVisibility = 0;
        }

        // Bit 1 or bit 2 gives the same listener to the title, subtitle and icon; a null listener
        // clears their clicks.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleText.setOnClickListener(clickListener);
            this.subtitleText.setOnClickListener(clickListener);
            this.iconView.setOnClickListener(clickListener);
        }
        // Every model-derived view is rewritten together, because bit 0 does not say which
        // property changed.
        if ((dirtyFlags & 0x5L) != 0) {
            this.iconView.setVisibility(pictureVisibility);
            // The question text is what loadImage receives for iconView, while subTitle4Text shows
            // the same text.
            BindUtilApp.loadImage(this.iconView, modelQuestionText, null);
            this.headerLayout.setVisibility(answerVisibility);
            WebView webView = this.webView;
            // The WebView settings and transparent background are reapplied on every model pass,
            // before the analysis HTML loads.
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setBuiltInZoomControls(false);
            webView.setBackgroundColor(ContextCompat.getColor(webView.getContext(), R.color.transparent));
            // Relative links and resources in the analysis HTML resolve against AppConfig.appHost.
            String baseUrl = AppConfig.appHost;
            webView.loadDataWithBaseURL(baseUrl, modelAnalysis, "text/html", "utf-8", null);
            // The analytics SDK's JSHookAop gets the same arguments right after the WebView's own
            // load call.
            JSHookAop.loadDataWithBaseURL(webView, baseUrl, modelAnalysis, "text/html", "utf-8", null);
            TextViewBindingAdapter.setText(this.subTitle2Text, modelFalseAnswer);
            TextViewBindingAdapter.setText(this.subTitle1Text, modelDifficultyText);
            TextViewBindingAdapter.setText(this.subTitle3Text, modelGradeText);
            TextViewBindingAdapter.setText(this.subTitle4Text, modelQuestionText);
            this.subTitle4Text.setVisibility(questionTextVisibility);
            TextViewBindingAdapter.setText(this.actionText, modelSubjectText);
            TextViewBindingAdapter.setText(this.subTitle6Text, modelTimeCost);
            TextViewBindingAdapter.setText(this.subTitle7Text, modelTrueAnswer);
            TextViewBindingAdapter.setText(this.subTitle5Text, modelQuestionTypeText);
        }
        // Any dirty bit rebinds the option list, because bindOptions takes both the current model,
        // which may be null, and the listener.
        if ((dirtyFlags & 0x7L) != 0) {
            BindUtilApp.bindOptions(this.itemList, model, null, clickListener);
        }
    }
}
