/*
 * Builds the screen for editing the personal profile text and sends the saved text back to the
 * caller. ProfilrActivity reads the incoming completeness and text, then renders ProfilePage. The
 * page shows a progress bar, a text box capped at 300 characters, and a submit button. Each
 * accepted edit in Joln2FieldText goes through a callback into the page's local profile variable,
 * which the button then reads. A non-blank submit goes to saveProfileField, which posts the field,
 * returns the new completeness and closes the activity.
 */
package com.jalletia.jetpack.pages.user

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.jalletia.jetpack.model.CompletePercent
import com.jalletia.jetpack.pages.user.ui.theme.Jetpack_android_onlineTheme
import unnamed.ToastUtil

/**
 * Edits the personal profile (个人简介): the text comes in as "updataData" and the completeness as
 * "progress"; a saved text goes back to the caller under RESULT_PRO as "pro" with the new
 * "completePercent".
 */
class ProfilrActivity : ComponentActivity() {
    companion object {
        const val RESULT_PRO = 10001
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "progress" extra gives 0f. A missing "updataData" gives null, which
        // ProfilePage turns into an empty string.
        val progress = intent.getFloatExtra("progress", 0f)
        val jianjie = intent.getStringExtra("updataData")
        setContent {
            Jetpack_android_onlineTheme {
                // The field name "personalProfile" is sent as fieldName. The same text is also put
                // in the result Intent as "pro", so the caller can show it without fetching it
                // again.
                ProfilePage(progress, jianjie) { profile ->
                    saveProfileField("personalProfile", profile, RESULT_PRO, Intent().putExtra("pro", profile))
                }
            }
        }
    }
}

/**
 * Saves one profile field on the server (personalDataSave with fieldName/fieldValue), then hands
 * [data] back to the profile hub under [resultCode] with the new "completePercent" and closes.
 */
internal fun ComponentActivity.saveProfileField(field: String, value: String, resultCode: Int, data: Intent) {
    // The request runs in a coroutine. If it fails, await throws before setResult and finish, so
    // the screen stays open and nothing is returned.
    scopeNetLife {
        val percent = Post<CompletePercent>("/member/app/user/personalDataSave") {
            json("fieldName" to field, "fieldValue" to value)
        }.await()
        // This is stored as a Float so the caller can read it with getFloatExtra, the same type
        // this screen receives as "progress".
        data.putExtra("completePercent", percent.completePercent.toFloat())
        setResult(resultCode, data)
        finish()
    }
}

@Composable
private fun ProfilePage(
    progress: Float?,jianjie: String?,commit:(profile:String)->Unit
) {
    // Starts as the incoming text, so submitting without editing sends the original. The text
    // field's callback replaces it with each accepted edit, and the button's click lambda reads
    // it.
    var profile :String = jianjie ?: ""


    Scaffold(topBar = { topBarContent() }) { innerPadding ->

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 23.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            // This row only applies innerPadding and has no children. It is the only place the
            // Scaffold's padding is used.
            Row(
                modifier = Modifier.padding(innerPadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top, // 顶部对齐
            ) {

            }

            // A null progress shows an empty bar. A value such as 0.4f fills 40% of the width.
            LinearProgressIndicator(
                //指定进度。范围为0到1
                progress = progress ?:0f,
                modifier
                = Modifier
                    .fillMaxWidth().height(5.dp),
                    color = Color(0xFFC9F300),
                trackColor = Color(0xFFE9E8E8)
            )
            Spacer(Modifier.height(19.dp))
            Joln2FieldText(jianjie ?: ""){
                profile  = it
            }

            // The weighted spacer takes up all leftover height, which pins the button near the
            // bottom of the column.
            Spacer(Modifier.weight(1f))
            Button(onClick = {
                if (!profile.isNullOrEmpty() && !profile.isNullOrBlank()){
                    commit(profile)
                }else{
                    ToastUtil.show("个人简介不可为空")
                }
            },modifier = Modifier.fillMaxWidth().height(46.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFFC9F300)),
                shape = RoundedCornerShape(23.dp)){
                submitButtonContent()
            }
            Spacer(Modifier.height(34.dp))

        }
    }
}

@Composable
private fun topBarContent() {

}

@Composable
fun Joln2FieldText(jianjie: String,profile:(String)->Unit) {
    // remember keeps both the text and the cursor or selection across recompositions. The jianjie
    // argument is only read on the first composition.
    var textState = remember {
        mutableStateOf(TextFieldValue(jianjie))
    }
    val modifier = Modifier.fillMaxWidth().height(250.dp)
        .background(Color(0xFFF5F5F5), shape = RoundedCornerShape(15.dp)) // 设置背景颜色

    Box(
        modifier=modifier,
        contentAlignment = Alignment.TopStart

    ) {
        TextField(
            value = textState.value,
            onValueChange = { newText ->
                // 实时限制输入长度为300个字符
                if (newText.text.length <= 300) {
                    textState.value = newText
                    // The parent is only told about edits that pass the length check, so it never
                    // sees more than 300 characters.
                    profile(textState.value.text)
                }
            },
            modifier = Modifier.fillMaxSize().padding(bottom = 20.dp),
            colors = TextFieldDefaults.colors(
                unfocusedContainerColor = Color.Transparent,
                focusedContainerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent, // 移除边框
                focusedIndicatorColor = Color.Transparent   // 聚焦时无边框
            ),
            placeholder = {
                placeholderContent()
            }
        )

        // The counter follows the accepted text, for example "12/300". It sits at the
        // bottom-right, inside the 20dp bottom padding left under the TextField.
        Text(text = "${textState.value.text.length}/300",
            color = Color(0xFF999999), fontSize = 14.sp, modifier = Modifier.padding(top =4.dp,end=16.dp ).align(Alignment.BottomEnd).offset(y = -12.dp),
            textAlign = TextAlign.End)
    }
}

@Composable
private fun placeholderContent() {

}

@Composable
private fun submitButtonContent() {

}
