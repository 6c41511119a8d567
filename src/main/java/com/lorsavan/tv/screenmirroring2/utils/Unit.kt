package com.lorsavan.tv.screenmirroring2.utils

/** Placeholder resource value; all instances are equal. */
public class Unit : Comparable<Unit> {
    public companion object {
        public val default: Unit = Unit()
    }

    override fun equals(other: Any?): Boolean = other is Unit

    override fun compareTo(other: Unit): Int = 0

    /**
     * A constant hash matches equals, which treats every instance alike.
     */
    override fun hashCode(): Int = 0
}
