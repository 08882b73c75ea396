/*
 * Serializable option row for a topic; isSelected is false unless given.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class OptionsEntity(var content: String?, var image: String?, var options: String?, var topicId: String?,
                    var isSelected: Boolean = false) : Serializable{
}
