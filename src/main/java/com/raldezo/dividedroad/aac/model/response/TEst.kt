/*
 * Defines a field-less class in which every TEst equals every other TEst, hashCode is always 0 and
 * toString returns fixed text.
 */
package com.raldezo.dividedroad.aac.model.response

class TEst
{
    override fun equals(o: Any?): Boolean
    {
        if (this === o) return true
        if (o !is TEst) return false
        return null == null && null == null
    }

    override fun hashCode(): Int
    {
        val result = 0
        return result
    }

    override fun toString(): String
    {
        return "TEst(code=0, data=null, message=null)"
    }
}
