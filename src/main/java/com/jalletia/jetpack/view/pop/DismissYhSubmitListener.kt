/*
 * Passes the confirmation's submit click on to the invite popup's cancelYY request.
 */
package com.jalletia.jetpack.view.pop

/**
 * 关闭邀约
 */
class DismissYhSubmitListener(val pop: InviteYhPop) : DismissYhPop.OnDismissYhEditListener {

    override fun onSubmitClick() {
        pop.cancelYY()
    }
}
