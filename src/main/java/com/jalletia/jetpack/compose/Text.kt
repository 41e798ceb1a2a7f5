/*
 * Builds one line of rich text whose trailing segment is styled in the theme's error colour at
 * heavy weight and carries a string annotation, then shows it as selectable, clickable text. The
 * click handler finds that segment by the annotation's tag, so the tag given to
 * pushStringAnnotation and to getStringAnnotations must match.
 */
package com.jalletia.jetpack.compose

import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun TextScreen(title: String, subtitle: String) {
    val tips = "用户协议"
    val annotatedStrintBuilder = AnnotatedString.Builder().apply {
        append("Hello World Title")
        // The annotation covers everything appended until pop(), so only the styled tips text is
        // tagged, and its item is that same text.
        pushStringAnnotation("tag123", tips)
        withStyle(SpanStyle(color = MaterialTheme.colors.error, fontWeight = FontWeight.W900)) {
            append(tips)
        }
        pop()
    }
    val annotatedString = annotatedStrintBuilder.toAnnotatedString()
    SelectionContainer {
        // Querying with start and end both equal to offset returns only annotations covering the
        // clicked character, so clicks on the leading plain text find none and firstOrNull gives
        // null.
        ClickableText(
            text = annotatedString,
            style = MaterialTheme.typography.h6,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            onClick = { offset ->
                annotatedString.getStringAnnotations(
                    tag = "tag123", start = offset, end = offset
                ).firstOrNull()?.also { span ->
                    "你已经点到 ${span.item} 啦"
                }
            }
        )
    }
}

@Preview
@Composable
fun TextScreenPreview() {
    TextScreen(title = "Hello", subtitle = "World2023")
}
