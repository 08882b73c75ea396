/*
 * Is itself a mutable list of items; the removeAt override only delegates to ArrayList.
 */
package com.raldezo.dividedroad.aac.model.response

import java.util.ArrayList

/*** Bean class for all json.*/class FuncationIntroducatinResponse : ArrayList<FuncationIntroducatinResponseItem>(){
    public override fun removeAt(index: Int): FuncationIntroducatinResponseItem {
        return super.removeAt(index)
    }
}
