/*
 * Builds a Compose screen where the user types a school name, searches for matches through
 * UpdateSchoolViewModel, picks one from a list and confirms it. UpdateSchoolActivity reads a
 * "progress" float from its launching intent and hosts UpdateSchoolPage under the app theme.
 * Inside the page, one school state is shared by the text field, the search icon, the result rows
 * and the confirm button. The button passes that name to a commit callback, which the activity
 * forwards to saveProfileField together with RESULT_SCHOOL and an Intent holding the name as
 * "name". SearchFor is a separate field that keeps its own text and hands it to goSearch on the
 * keyboard search action.
 */
package com.jalletia.jetpack.pages.user

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.jalletia.jetpack.pages.user.ui.theme.Jetpack_android_onlineTheme
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material3.Divider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.jalletia.jetpack.R
import com.jalletia.jetpack.view.clickableNoRipple
import unnamed.ToastUtil

/**
 * The school argument only seeds the remembered text on first composition, because remember has no
 * key; later changes to school from the caller do not reset the field.
 */
@Composable
fun SearchFor(
    school: String,
    goSearch: (String) -> Unit
) {
    // Typed text is kept here, starting from the school parameter; the field shows this value
    // and onSearch sends it.
    var commonSearchValue by remember {
        mutableStateOf(school)
    }
    // Typing only updates local state, and goSearch is not called per keystroke, only when the
    // keyboard's search action fires.
    OutlinedTextField(
        value = commonSearchValue,
        onValueChange = {
            commonSearchValue = it
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 6.dp, end = 6.dp),
        label = {},
        colors = TextFieldDefaults.colors(
            focusedTextColor = Color(0xFF666666),
            focusedContainerColor = Color.Unspecified,
            unfocusedContainerColor = Color.Unspecified,
            focusedIndicatorColor = Color(0x0D000000),
            unfocusedIndicatorColor = Color(0x0D000000),
            focusedLabelColor = Color.Unspecified,
        ),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = {
            goSearch(commonSearchValue)
        }),
        singleLine = true,
        maxLines = 1
    )
}

/**
 * Progress is drawn as given by the bar, and commit is only reached with a non-empty school name.
 */
@Composable
fun UpdateSchoolPage(
    progress: Float,
    commit: (String) -> Unit
) {
    // viewModel() resolves the instance from the nearest ViewModelStoreOwner, here the activity,
    // so recompositions reuse the same model and its search results.
    val model: UpdateSchoolViewModel = viewModel()
    // Each new value from model.list recomposes the LazyColumn below, which reads schoolName from
    // every entry.
    val list by model.list.collectAsState()
    // Held with remember, so the typed name survives recomposition but not activity recreation.
    var school by remember { mutableStateOf("") }
    // Only the trailing icon click changes this flag; a keyboard search calls goSearchSchool
    // without setting it, so the icon keeps showing the search image.
    var searched by remember { mutableStateOf(false) }
    Scaffold(topBar = {}) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 23.dp, end = 23.dp)
        ) {

            // The Row has no children, so it takes up just its padding and pushes the progress bar
            // down by dp_98 plus the scaffold's start inset.
            Row(
                modifier = Modifier.padding(
                    start = paddingValues.calculateStartPadding(LayoutDirection.Ltr),
                    top = dimensionResource(R.dimen.dp_98),
                )
            ) {
            }

            //进度条
            LinearProgressIndicator(
                progress = progress,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(5.dp),
                color = Color(0xFFC9F300),
                trackColor = Color(0xFFE9E8E8)
            )
            //进度条结束
            Spacer(modifier = Modifier.height(66.dp))

            OutlinedTextField(
                value = school,
                onValueChange = {
                    school = it;
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 6.dp, end = 6.dp),
                placeholder = {},
                colors = TextFieldDefaults.colors(
                    focusedTextColor = Color(0xFF333333),
                    focusedContainerColor = Color.Unspecified,
                    unfocusedContainerColor = Color.Unspecified,
                    focusedIndicatorColor = Color(0x0D000000),
                    unfocusedIndicatorColor = Color(0x0D000000),
                    focusedLabelColor = Color.Unspecified,
                ),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = {
                    model.goSearchSchool(school)
                }),
                trailingIcon = {
                    var delaySearchTimeMillis by remember { mutableStateOf(0L) }
                    Icon(
                        painter = painterResource(id = if (!searched) R.mipmap.icon_location_search else R.mipmap.delete),
                        contentDescription = null, modifier = Modifier
                            .clickableNoRipple {
                                // 忽略 700 毫秒内的重复点击
                                val currentTimeMillis = System.currentTimeMillis()
                                // With delaySearchTimeMillis starting at 0 the first click always
                                // passes; if a click is accepted at 1000, one at 1500 is dropped
                                // (800 < 1000) and one at 1700 passes (1000 >= 1000).
                                if (currentTimeMillis - 700 >= delaySearchTimeMillis) {
                                    // The second accepted click resets the field to empty and
                                    // turns the icon back to search; the result list is left as it
                                    // is.
                                    if (searched) {
                                        searched = false
                                        school = ""
                                    } else {
                                        searched = true
                                        model.goSearchSchool(school)
                                    }
                                    // Only accepted clicks move the timestamp, so dropped clicks
                                    // do not extend the 700 ms window.
                                    delaySearchTimeMillis = currentTimeMillis
                                }

                            }
                            .size(dimensionResource(R.dimen.dp_18))
                    )
                },
                singleLine = true,
                maxLines = 1
            )
            // A fixed height keeps the results scrolling inside this box, leaving space for the
            // weighted spacer and button below.
            LazyColumn(
                modifier = Modifier.height(dimensionResource(id = R.dimen.dp_232)),

                ) {
                // Rows are addressed by index with no keys, so each click reads list[index] from
                // the list as it stands at that moment.
                items(list.size) { index ->
                    Column {
                        Text(
                            list[index].schoolName, modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 13.dp, bottom = 13.dp)
                                .clickable {
                                    // Choosing a row copies its name into the field and then asks
                                    // the model to clear its data; the searched flag is not
                                    // touched.
                                    school = list[index].schoolName
                                    model.clearData()
                                },
                            color = Color.Black,
                            fontSize = 15.sp
                        )
                        Divider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(1.dp),
                            color = Color(0x0D000000)
                        )
                    }


                }

            }
            // The weighted spacer takes all leftover height, which pins the confirm button near
            // the bottom above the final dp_55 gap.
            Spacer(modifier = Modifier.weight(1f))
            Button(
                onClick = {
                    when {
                        // isEmpty only rejects zero-length text, so a name made of spaces still
                        // reaches commit.
                        school.isEmpty() -> {
                            ToastUtil.show("学校不能为空")
                        }

                        else -> commit(school)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.dp_46)),
                shape = RoundedCornerShape(size = dimensionResource(R.dimen.dp_23)),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFFC9F300))
            ) {
                Text(text = "确定", color = Color.Black)
            }

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dp_55)))

        }


    }

}

/**
 * Searches for and sets my school; the chosen name is saved and goes back to the profile hub under
 * RESULT_SCHOOL as "name".
 */
class UpdateSchoolActivity : ComponentActivity() {
    companion object {
        /**
         * Passed to saveProfileField together with the Intent that carries the chosen name.
         */
        const val RESULT_SCHOOL = 10007
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "progress" extra gives 0f, so the bar starts empty.
        val progress = intent.getFloatExtra("progress", 0f)
        setContent {
            Jetpack_android_onlineTheme {
                // This callback runs only after UpdateSchoolPage's empty check, with the text
                // exactly as typed or picked from the list.
                UpdateSchoolPage(progress) { name ->
                    saveProfileField("school", name, RESULT_SCHOOL, Intent().putExtra("name", name))
                }
            }
        }
    }
}
