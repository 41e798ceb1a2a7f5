package com.jalletia.jetpack.pages.circle

import unnamed.pk6

/**
 * Empty block: adds nothing to any request it is applied to.
 */
val NormalUserListBlock: pk6.() -> Unit = {}
