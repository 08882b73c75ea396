/*
 * Base binding for the paper layout: it declares the view fields and two bindable variables,
 * clickListener and paper, which a subclass assigns from setVariable. The constructor only stores
 * the views it is given, by position, after passing the local field count to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.aac.model.response.PaperResponse;

public abstract class LayoutPaperBinding extends ViewDataBinding {

    /**
     * Public and non-final: the subclass's setVariable writes it before scheduling a rebind, and
     * executeBindings reads it from there.
     */
    @Bindable
    public View.OnClickListener clickListener;
    @NonNull
    public final EditText etAge;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvGradeName;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etScore;
    @NonNull
    public final TextView tvSubjectName;

    /**
     * Filled from the constructor's rvImages argument, not from a parameter of the same name.
     */
    @NonNull
    public final RecyclerView rvImageUrls;
    /**
     * The response the layout displays; the subclass's inverse listeners write user edits back
     * into it.
     */
    @Bindable
    public PaperResponse paper;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final LinearLayout layEdit;
    @NonNull
    public final LinearLayout layCommented;
    @NonNull
    public final RelativeLayout listPiced;
    @NonNull
    public final TextView tvCommented;
    @NonNull
    public final TextView tvGrade;
    @NonNull
    public final View tvLine;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvSubject;
    @NonNull
    public final TextView tvTime;

    /**
     * The subclass declares its own field with this name, which hides this one inside the
     * subclass.
     */
    @NonNull
    public final android.widget.LinearLayout layRoot;
    /**
     * Arguments are stored by position, so two views of the same type passed in swapped order
     * would compile but fill the wrong fields.
     */
    public LayoutPaperBinding(Object bindingComponent, View root, int localFieldCount
        , EditText etAge, TextView tvArea, TextView tvGradeName, EditText etName
        , EditText etScore, TextView tvSubjectName, EditText etContent, LinearLayout layEdit
        , LinearLayout layCommented, ConstraintLayout layTitle, RecyclerView rvImages, RelativeLayout listPiced
        , TextView tvCommented, TextView tvGrade, View tvLine, TextView tvName, TextView tvScore
        , TextView tvSubject, TextView tvTime, android.widget.LinearLayout layRoot) {
        super(bindingComponent, root, localFieldCount);
        this.etAge = etAge;
        this.tvArea = tvArea;
        this.tvGradeName = tvGradeName;
        this.etName = etName;
        this.etScore = etScore;
        this.tvSubjectName = tvSubjectName;

        this.rvImageUrls = rvImages;
        this.etContent = etContent;
        this.layEdit = layEdit;
        this.layCommented = layCommented;
        this.listPiced = listPiced;
        this.tvCommented = tvCommented;
        this.tvGrade = tvGrade;
        this.tvLine = tvLine;
        this.tvName = tvName;
        this.tvScore = tvScore;
        this.tvSubject = tvSubject;
        this.tvTime = tvTime;
        this.layRoot = layRoot;
    }

}
