package com.raldezo.dividedroad;

import androidx.databinding.BindingBuildInfo;

/**
 * Marker class processed by the data binding compiler.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
}
