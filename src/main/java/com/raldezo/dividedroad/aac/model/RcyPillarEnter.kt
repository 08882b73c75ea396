/*
 * Observable data-binding item model with no properties of its own.
 */
package com.raldezo.dividedroad.aac.model

import androidx.databinding.BaseObservable

class RcyPillarEnter : BaseObservable()
