/*
 * Serializable empty class that holds no data beyond its type.
 */
package com.raldezo.dividedroad.mvvm.event

import java.io.Serializable

class PayCourseEventBus :Serializable {
}
