/*
 * Class with no fields whose instances all equal one another, share hash code 0, and print the
 * same fixed text from toString whatever the instance.
 */
package com.raldezo.dividedroad.aac.model.response

class Layer {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Layer) return false

        return true
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "Layer(chapterPlayTime=null, chapterSort=0, chapterTime=null, chapterTitle=null, coverUrl=null, id=null, learnedRate=null, libCount=0, status=0, vodCoverUrl=null, vodTime=null, vodTxId=null, whetherExercise=0, whetherExercise2=0, whetherFree=0, whetherLearn=0, whetherToBuy=false)"
    }
}
