/*
 * Declares BindingAdapterUt, a class with no members or behavior.
 */
package com.raldezo.dividedroad.utils

class BindingAdapterUt
