/*
 * Abstract binding base whose constructor takes ten views in a fixed order. It passes the binding
 * component, root and local field count to ViewDataBinding and keeps only shadowLayout as a field.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.raldezo.dividedroad.wiget.CustomRecyclerView;

public abstract class ItemOrderListBinding extends ViewDataBinding {


    public ItemOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clSubject
        , LinearLayout llSubjectId
        , LinearLayout llTitle
        , CustomRecyclerView rcvTextBook
        , ShadowLayout shadowLayout
        , TextView tvDiyLogo
        , TextView tvSubjectId
        , TextView tvTitle
        , AppCompatTextView tvToLearn
        , TextView tvVersion
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // This is the only view that outlives the constructor; ItemOrderListBindingImpl supplies
        // its root here.
        this.shadowLayout = shadowLayout;
    }

	@NonNull
	public final ShadowLayout shadowLayout;
}
