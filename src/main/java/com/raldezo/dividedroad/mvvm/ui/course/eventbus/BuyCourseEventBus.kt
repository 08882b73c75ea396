/*
 * Declares an empty class with no fields or methods; only its type carries meaning.
 */
package com.raldezo.dividedroad.mvvm.ui.course.eventbus

class BuyCourseEventBus
