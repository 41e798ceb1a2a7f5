/*
 * Being a private top-level object, this no-op is visible only in this file.
 */
package com.jalletia.jetpack.pages.user

// 用于空操作的lambda
private object EmptyAction : () -> Unit {
    override fun invoke() {}
}
