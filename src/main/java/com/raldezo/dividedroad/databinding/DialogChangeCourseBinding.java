/*
 * Abstract binding that keeps the two text views customText and selfChangeText as final fields
 * after passing the component, root and local field count to ViewDataBinding.
 */
package com.raldezo.dividedroad.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogChangeCourseBinding extends ViewDataBinding {
    /**
     * Both views are stored here and are annotated NonNull, so callers must supply them.
     */
    public DialogChangeCourseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView customText, android.widget.TextView selfChangeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customText = customText;
        this.selfChangeText = selfChangeText;
    }
    @NonNull
    public final android.widget.TextView customText;
    @NonNull
    public final android.widget.TextView selfChangeText;
}
