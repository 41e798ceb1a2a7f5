/*
 * Draws a single-line search field whose text is owned by the caller: the current text comes in as
 * value, and every edit, including the clear button, is reported through onChange, so the field
 * changes only when the caller passes back a new value. Focus on the text field sets a flag that
 * animates a progress from 0 to 1 over 300 ms, and that progress drives a MotionLayout between two
 * constraint sets. The start set places a tinted background, a packed search-icon-and-input chain,
 * a clear button at the right edge and an optional action button. Children are matched to these
 * constraints by their layoutId strings.
 */
package cn.drareno.cui.testclient.searchbar

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionLayout

/**
 * Description:搜索框
 */

@OptIn(ExperimentalMotionApi::class)
@SuppressLint("Range")
@Composable
fun JolnSearchBar(
    modifier: Modifier = Modifier,
    actionText: String = "搜索",
    value: String,
    placeholder: String = "请输入搜索信息",
    showAction: Boolean = false,
    showButton: Boolean = true,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    color: Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
    onActionClick: ((String) -> Unit)? = null,
    onChange: ((String) -> Unit)? = null,
) {
    // Set only by the input field's onFocusChanged, and true while the text field holds focus.
    var focus by remember { mutableStateOf(false) }
    // Gaining focus moves the value from 0 toward 1 over 300 ms. Losing focus mid-animation turns
    // it back toward 0 from wherever it is.
    val focusProgress by animateFloatAsState(
        targetValue = if (focus) 1f else 0f, animationSpec = tween(
            durationMillis = 300
        )
    )

    // Each reference name here must match a layoutId string given to a child below.
    val startSet = ConstraintSet {

        val background = createRefFor("background")
        val action = createRefFor("action")
        val search = createRefFor("search")
        val input = createRefFor("input")
        val close = createRefFor("close")

        // Spans the parent's full width and height, with its top tied to the action button's top.
        constrain(background){
            top.linkTo(action.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
            height = Dimension.matchParent
        }
        constrain(action){
            // without the action the button is moved off the right edge
            if (showAction) end.linkTo(background.end) else start.linkTo(parent.end)
        }
        // search and input are linked to each other and to the background edges, so the packed
        // chain below keeps them together inside the background.
        constrain(search){
            start.linkTo(background.start)
            end.linkTo(input.start)
        }
        constrain(input){
            start.linkTo(search.end)
            end.linkTo(background.end)
        }
        // Only the end is constrained, so the clear button sits at the background's right edge on
        // top of the input area and takes no space in the chain.
        constrain(close){
            end.linkTo(background.end)
        }

        createHorizontalChain(search, input, chainStyle = ChainStyle.Packed)
    }

    val endSet = ConstraintSet {

    }

    // The caller's modifier is appended after the fixed full width and 40 dp height, so it is
    // applied after them.
    MotionLayout(
        start = startSet,
        end = endSet,
        progress = focusProgress,
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .then(modifier),
    ) {
        Box(
            modifier = Modifier
                .layoutId("background")
                .background(
                    MaterialTheme.colors.onSurface.copy(alpha = 0.05f),
                    MaterialTheme.shapes.small
                )
        )
        Icon(
            imageVector = Icons.Default.Search, contentDescription = null,
            modifier = Modifier
                .layoutId("search")
                .size(20.dp), tint = color
        )
        // If onChange is null, keystrokes are dropped and the field keeps showing value.
        BasicTextField(value = value, onValueChange = { onChange?.invoke(it) },
            modifier = Modifier
                .layoutId("input")
                .onFocusChanged { focus = it.isFocused },
            textStyle = MaterialTheme.typography.body2,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            visualTransformation = visualTransformation,
            decorationBox = { innerTextField ->
                Box {
                    // The placeholder is drawn under the inner text field in the same Box, and
                    // only when value is exactly empty.
                    if (value.isEmpty()) {
                        Text(text = placeholder, color = color, style = MaterialTheme.typography.body2)
                    }
                    innerTextField()
                }
            })
        // Uses isNotBlank, so a value of only spaces shows neither the placeholder nor the clear
        // button.
        AnimatedVisibility(visible = value.isNotBlank(),
            modifier = Modifier.layoutId("close"),
            enter = fadeIn(),
            exit = fadeOut()) {
            // Clearing goes through onChange like any other edit, so the text empties only if the
            // caller stores the empty string.
            IconButton(onClick = { onChange?.invoke("") }) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        }
        // showButton decides whether the button is composed at all, while showAction only decides
        // where the constraints place it.
        if (showButton){
            // Passes the raw value, not the text as changed by visualTransformation.
            Button(onClick = { onActionClick?.invoke(value) }, modifier = Modifier.layoutId("action")) {
                Text(text = actionText)
            }
        }
    }
}
