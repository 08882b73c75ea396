/*
 * Abstract binding base for a layout with five LinearLayout entries that share one click listener,
 * plus a LoginModel. The subclass supplies the five views, which are kept as public fields. It
 * also implements setLoginModel so that assigning the model registers it for change callbacks.
 * getLoginModel returns the last model that was set.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.viewmodel.LoginModel;

public abstract class FragmentInfoCourseLayoutBinding extends ViewDataBinding {
    /**
     * A single listener shared by all five entries. The subclass assigns it through setVariable
     * and attaches it during a binding pass.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    /**
     * Read in executeBindings to decide whether layoutFive is shown.
     */
    @Bindable
    public LoginModel mLoginModel;
    @NonNull
    public final LinearLayout layoutFive;
    @NonNull
    public final LinearLayout layoutFour;
    @NonNull
    public final LinearLayout layoutOne;
    @NonNull
    public final LinearLayout layoutThree;
    @NonNull
    public final LinearLayout layoutTwo;

    public FragmentInfoCourseLayoutBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, LinearLayout layoutFive,
                                           LinearLayout layoutFour, LinearLayout layoutOne,
                                           LinearLayout layoutThree, LinearLayout layoutTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFive = layoutFive;
        this.layoutFour = layoutFour;
        this.layoutOne = layoutOne;
        this.layoutThree = layoutThree;
        this.layoutTwo = layoutTwo;
    }

    /**
     * The implementation stores the model, observes it as local field 0 and requests a rebind.
     */
    public abstract void setLoginModel(@Nullable LoginModel loginModel);

  @Nullable
  public LoginModel getLoginModel() {
    return mLoginModel;
  }
}
