package com.jalletia.jetpack.pages.user

import unnamed.GetRequest

/**
 * A single shared instance serves every use of this GetRequest handler.
 */
private object GetBlock : (GetRequest) -> Unit {
    override fun invoke(args: GetRequest) {

    }
}
