/*
 * Three composables each keep a User in saveable state and edit its phone through an
 * OutlinedTextField, differing only in how the User becomes saveable values: a keyed map, an
 * ordered list, or the default saver. Each edit builds a new User that keeps the current password,
 * replacing the state value rather than changing it.
 */
package com.jalletia.jetpack.compose

import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.mapSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue

@Composable
fun MapSaver() {
    // 1. 创建Saver
    val userMapSaver = mapSaver(
        save = { mapOf("phone" to it.phone, "password" to it.password) },
        restore = { User(it["phone"].toString(), it["password"].toString()) },
    )
    // 使用自定义Saver生成`MutableState<User>`类型State，初始值User("10086", "123456")。
    var userState by rememberSaveable(stateSaver = userMapSaver) {
        mutableStateOf(User("10086", "123456"))
    }
    // 使用`User.phone`值初始化`OutlinedTextField`的`value`属性。
    OutlinedTextField(
        // 使用委托方式获取`MutableState<User>`中的User值。
        value = userState.phone,
        onValueChange = { phone ->
            // 更新`MutableState<User>`的值，根据自定义Saver的规则，`MutableState<User>`进程死亡后会被恢复。
            userState = User(phone, userState.password)
        },
    )
}

@Composable
fun ListSaver() {
    // Save and restore match by position, with index 0 as phone and index 1 as password, so both
    // lambdas must keep the same order.
    val userSaver = listSaver<User, String>(
        save = { listOf(it.phone, it.password) },
        restore = { User(it[0], it[1]) }
    )

    var userState by rememberSaveable(stateSaver = userSaver) {
        mutableStateOf(User("10086", "123456"))
    }
    OutlinedTextField(
        value = userState.phone,
        onValueChange = { phone -> userState = User(phone, userState.password) }
    )
}

@Composable
fun RememberSaveable() {
    // No saver is passed, so the default saver decides how User is stored.
    var userSaveable by rememberSaveable {
        mutableStateOf(User("10080", "123456"))
    }
    OutlinedTextField(
        value = userSaveable.phone,
        onValueChange = { phone -> userSaveable = User(phone, userSaveable.password) }
    )
}
