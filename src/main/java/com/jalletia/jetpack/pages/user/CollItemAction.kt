/*
 * Holds a lambda that takes no arguments, does nothing and returns Unit.
 */
package com.jalletia.jetpack.pages.user

val CollItemAction = {
}
