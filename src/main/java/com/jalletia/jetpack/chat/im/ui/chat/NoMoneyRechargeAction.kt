/*
 * Empty callback handed to YjzqRechargePop by NoMoneyRechargeClick; calling it does nothing.
 */
package com.jalletia.jetpack.chat.im.ui.chat

val NoMoneyRechargeAction: () -> Unit = {
}
