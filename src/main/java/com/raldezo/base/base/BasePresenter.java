/*
 * Base for presenters that are also Jetpack ViewModels, typed by an IModel and an IView.
 */
package com.raldezo.base.base;

import androidx.lifecycle.ViewModel;

public abstract class BasePresenter<M extends IModel, V extends IView> extends ViewModel implements IPresenter {

    public BasePresenter() {
        getClass().getSimpleName();
    }

}
