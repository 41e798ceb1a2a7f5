/*
 * Runs the IM sign-in screen: the activity hosts a Compose login form and separately waits for the
 * server connection to succeed before leaving. The form only reads the view model's page state and
 * hands a trimmed user ID to the view model's click handler. Navigation does not depend on that
 * click: whatever makes the connect state reach ConnectSuccess ends the screen. The loading flag
 * both shows the dialog and swallows back presses.
 */
package com.jalletia.jetpack.chat.im.ui.login

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope

import com.jalletia.jetpack.R
import com.jalletia.jetpack.chat.base.model.ServerState
import com.jalletia.jetpack.chat.im.ui.MainActivity
import com.jalletia.jetpack.chat.im.ui.base.BaseActivity
import com.jalletia.jetpack.chat.im.ui.logic.ComposeChat
import com.jalletia.jetpack.chat.im.ui.login.logic.LoginViewModel
import com.jalletia.jetpack.chat.im.ui.login.logic.LoginPageViewState
import com.jalletia.jetpack.chat.im.ui.widgets.LoadingDialog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.ToastUtil

/**
 * IM sign-in, opened by MainActivity when the IM session ends (logged out or signature expired):
 * [LoginPage] over [LoginViewModel]; once the IM server reports the connection again, back to
 * MainActivity.
 */
class LoginActivity : BaseActivity() {

    /**
     * The viewModels delegate creates the view model lazily and keeps it across configuration
     * changes, so the page state survives rotation.
     */
    private val loginViewModel by viewModels<LoginViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The page receives only the state and a method reference, so the view model alone
            // decides what a login attempt does.
            LoginPage(loginViewModel.loginPageViewState, loginViewModel::onClickLoginButton)
        }
        // Collection runs in lifecycleScope, so it is cancelled when the activity is destroyed and
        // cannot navigate afterwards.
        lifecycleScope.launch {
            // first suspends until an emitted value equals ConnectSuccess, skipping any other
            // states, and then stops collecting.
            ComposeChat.accountProvider.serverConnectState.first { it == ServerState.ConnectSuccess }
            MainActivity.start(this@LoginActivity)
            // Finishing removes the login screen from the back stack, so Back from MainActivity
            // does not return here.
            finish()
        }
    }
}

/**
 * Shows the login form only while showPanel is set. The callback receives the user ID trimmed, from
 * the button or the keyboard's Go action; a blank one is not passed on.
 */
@Composable
fun LoginPage(state: LoginPageViewState, onClickLoginButton: (userId: String) -> Unit) {
    val controller = LocalSoftwareKeyboardController.current
    // While loading is true the empty handler consumes Back, so the user cannot leave mid-login.
    // Otherwise the default back behaviour applies.
    BackHandler(state.loading) {}
    Scaffold(modifier = Modifier.fillMaxSize()) { innerPadding ->
        Box(modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding), Alignment.TopStart) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Everything in the form, including the remembered input, leaves composition when
                // showPanel turns false.
                if (state.showPanel) {
                    // fillMaxHeight(0.19f) gives the title the top 19% of the column, and
                    // wrapContentSize pins the text to the bottom of that strip.
                    Text(
                        text = stringResource(id = R.string.app_name),
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight(0.19f)
                            .wrapContentSize(Alignment.BottomCenter),
                        fontSize = 60.sp,
                        fontFamily = FontFamily.Cursive,
                        textAlign = TextAlign.Center
                    )
                    // remember has no key, so later changes to lastLoginUserId do not overwrite
                    // typing. The value is rebuilt from lastLoginUserId only after the panel is
                    // hidden and shown again.
                    var userId by remember {
                        // Placing the selection at the text length starts the cursor after the
                        // prefilled ID.
                        mutableStateOf(
                            TextFieldValue(
                                text = state.lastLoginUserId,
                                selection = TextRange(state.lastLoginUserId.length)
                            )
                        )
                    }
                    OutlinedTextField(
                        value = userId,
                        onValueChange = { textField ->
                            // Only letters are accepted, at most 12 of them
                            val text = textField.text.trimStart().trimEnd()
                            if (text.length <= 12 && text.all { it.isLowerCase() || it.isUpperCase() }) {
                                // The check applies to the trimmed text, but the untrimmed value
                                // is stored. "  ab " is kept as typed, "a b" is rejected, and an
                                // empty field passes because all() is true for no characters.
                                userId = textField
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 40.dp, top = 60.dp, end = 40.dp),
                        label = {
                            Text(text = "UserID")
                        },
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Go),
                        keyboardActions = KeyboardActions(onGo = {
                            val inputUserId = userId.text.trim()
                            if (inputUserId.isBlank()) ToastUtil.show("请输入 UserID") else onClickLoginButton(inputUserId)
                        }),
                        singleLine = true,
                        maxLines = 1
                    )
                    // Both this button and the Go action trim the text and reject a blank ID. Only
                    // this path hides the soft keyboard first.
                    Button(
                        onClick = {
                            val inputUserId = userId.text.trim()
                            if (inputUserId.isBlank()) {
                                ToastUtil.show("请输入 UserID")
                            } else {
                                // The controller may be null when no keyboard controller is
                                // available, hence the safe call.
                                controller?.hide()
                                onClickLoginButton(inputUserId)
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 30.dp, top = 40.dp, end = 30.dp)
                    ) {
                        Text(text = "Login")
                    }
                }
            }
            // The dialog sits outside the Column and is driven only by loading, so it can show
            // while the panel is hidden.
            LoadingDialog(showing = state.loading)
        }
    }
}
