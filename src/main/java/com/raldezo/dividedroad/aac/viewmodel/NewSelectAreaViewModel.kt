/*
 * Reuses SelectViewModel unchanged under its own class name.
 */
package com.raldezo.dividedroad.aac.viewmodel

import com.raldezo.base.aac.viewmodel.SelectViewModel

class NewSelectAreaViewModel : SelectViewModel() {
}
