/*
 * Declares RetrofitFactory as a singleton object that holds no members.
 */
package com.raldezo.dividedroad.mvvm.net

object RetrofitFactory
