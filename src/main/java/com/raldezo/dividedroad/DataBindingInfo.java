/*
 * Marker class whose only content is the @BindingBuildInfo annotation.
 */
package com.raldezo.dividedroad;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
}
