/*
 * Base type for a days-selection dialog binding. Its constructor takes the root view, a local
 * field count and the layout's views in a fixed order, passes the first three to ViewDataBinding,
 * and keeps viewLine and viewLine2 as public final fields. DialogSvipSelectDaysBindingImpl
 * supplies the views by slot, so the parameter order here and the cast order there must change
 * together.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSvipSelectDaysBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View viewLine;

    @NonNull
    public final android.view.View viewLine2;

    public DialogSvipSelectDaysBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clAllTime
        , androidx.constraintlayout.widget.ConstraintLayout clDetails
        , android.widget.EditText etDays
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivCorrect
        , android.widget.ImageView ivCorrect2
        , android.widget.LinearLayout llAccountInfo
        , android.widget.LinearLayout llTitle
        , androidx.core.widget.NestedScrollView nsvDetails
        , androidx.recyclerview.widget.RecyclerView rvYears
        , com.lihang.ShadowLayout sl
        , android.widget.TextView tvAccount
        , androidx.appcompat.widget.AppCompatTextView tvAllTime
        , androidx.appcompat.widget.AppCompatTextView tvAllTimeRemark
        , androidx.appcompat.widget.AppCompatTextView tvConfirm
        , android.widget.TextView tvDaysUnit
        , android.widget.TextView tvTitle
        , android.widget.TextView tvTitleAllTime
        , android.widget.TextView tvTitleDay
        , android.widget.TextView tvTitleDay2
        , android.widget.TextView tvTitleYear
        , android.widget.TextView tvTitleYear2
        , android.view.View viewLine
        , android.view.View viewLine2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewLine = viewLine;
        this.viewLine2 = viewLine2;
    }
}
