/*
 * Holds a button's label text, label color and background color as mutable fields.
 */
package com.jalletia.jetpack.compose

import androidx.compose.ui.graphics.Color

data class ButtonState(var text: String, var textColor:Color, var buttonColor:Color){

}
