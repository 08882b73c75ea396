/*
 * Empty class without a body, so its instances carry no data.
 */
package com.raldezo.dividedroad.mvvm.event

class TrainWrongListCloseEvent
