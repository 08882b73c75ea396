/*
 * Abstract binding for a knowledge-point item. Its constructor accepts seven views but keeps none
 * of them; it only passes the component, root and local field count to ViewDataBinding, so no view
 * can be reached through a field of this class.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemKnowledgePointBinding extends ViewDataBinding {

    public ItemKnowledgePointBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView optionIcon
        , android.widget.LinearLayout knowledgeLayout
        , android.widget.LinearLayout optionLayout
        , androidx.recyclerview.widget.RecyclerView contentRecycler
        , android.widget.TextView hitText
        , android.widget.TextView optionText
        , android.widget.TextView subjectNameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
