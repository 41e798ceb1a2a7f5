package com.jalletia.jetpack.model

/** A reason offered when closing the account; one is selected at a time. */
class LogOffReason(private val reason: String, private var select: Boolean = false) {
    fun getReason(): String = reason
    fun isSelect(): Boolean = select
    fun setSelect(select: Boolean) {
        this.select = select
    }
}
