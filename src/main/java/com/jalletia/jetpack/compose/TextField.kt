/*
 * Renders a single-line input whose text can be toggled between plain and masked display.
 * SimpleTextFieldScreen owns the text and a hidden flag as remembered Compose state and passes
 * both down to SimpleTextFieldContent with callbacks that write back to that state. Typing sends
 * the new string up through onValueChange, and tapping the trailing icon flips the flag. Either
 * change triggers recomposition, which redraws the field with the new value, the matching icon and
 * the matching masking.
 */
package com.jalletia.jetpack.compose

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Holds no state itself, so the field shows only what the caller passes in; if onValueChange did
 * not write the new text back into textState, typed characters would not appear.
 */
@Composable
fun SimpleTextFieldContent(
    textState: String,
    passwordHiddenState: Boolean,
    onValueChange: (String) -> Unit,
    trailingIconClick: () -> Unit
) {
    val textColor = Color(0xFF0079D3)

    TextField(
        value = textState,
        onValueChange = {
            onValueChange(it)
        },
        label = {
            Text(
                text = "Email",
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Normal
            )
        },
        leadingIcon = {
            Icon(
                imageVector = Icons.Default.Email,
                contentDescription = null
            )
        },
        colors = TextFieldDefaults.textFieldColors(
            textColor = textColor,
            backgroundColor = Color.Transparent
        ),
        trailingIcon = {
            IconButton(
                onClick = {
                    trailingIconClick()
                }
            ) {
                // Reads the same flag as visualTransformation below, so the icon and the masking
                // always change together.
                Icon(
                    imageVector = if (passwordHiddenState) Icons.Default.VisibilityOff
                    else Icons.Default.Visibility,
                    contentDescription = null
                )
            }
        },
        // Hidden passwords are masked with '*'
        visualTransformation = if (passwordHiddenState) PasswordVisualTransformation('*')
        else VisualTransformation.None
    )
}


@Composable
fun SimpleTextFieldScreen() {
    // remember keeps both values across recompositions, so the field starts with "1" shown
    // unmasked because the flag starts false.
    var textState by remember { mutableStateOf("1") }
    var passwordHiddenState by remember { mutableStateOf(false) }
    // Each icon click negates the flag: for example, false becomes true, which redraws "1" as "*"
    // with the VisibilityOff icon.
    SimpleTextFieldContent(
        textState,
        passwordHiddenState,
        onValueChange = {
            textState = it
        },
        trailingIconClick = {
            passwordHiddenState = !passwordHiddenState
        }
    )
}
