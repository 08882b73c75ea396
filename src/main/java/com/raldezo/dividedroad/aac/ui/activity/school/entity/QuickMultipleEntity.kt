package com.raldezo.dividedroad.aac.ui.activity.school.entity

class QuickMultipleEntity{
    /**
     * Any other item type in the same adapter must use a value other than 2 to stay distinct.
     */
    companion object {
        // Default item type of a MySection
        const val ITEMTYPE = 2
    }
}
