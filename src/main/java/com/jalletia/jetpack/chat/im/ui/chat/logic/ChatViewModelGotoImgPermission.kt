/*
 * Permission callback that, when the first grant succeeds, asks for image-read access and then
 * opens a gallery picker that allows up to four images. Each picked image's real path goes to
 * viewModel.sendImageMessage as its own message, in the order the picker returns them.
 */
package com.jalletia.jetpack.chat.im.ui.chat.logic

import android.Manifest
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.jalletia.jetpack.util.GlideEngine
import com.jalletia.jetpack.util.PermissonUtils
import java.util.ArrayList

class ChatViewModelGotoImgPermission(val viewModel: ChatViewModel) : (Boolean) -> Unit {

    override fun invoke(allGranted: Boolean) {
        if (allGranted) {
            // This is the second permission step. The picker opens only if READ_MEDIA_IMAGES is
            // also granted, and a denial ends the flow without feedback.
            PermissonUtils.getPermissions(Manifest.permission.READ_MEDIA_IMAGES) {
                if (it) {
                    PictureSelector.create(viewModel.activity)
                        .openGallery(SelectMimeType.TYPE_IMAGE)
                        .setMaxSelectNum(4)
                        .setImageEngine(GlideEngine().createGlideEngine())
                        .forResult(object : OnResultCallbackListener<LocalMedia?> {
                            override fun onResult(result: ArrayList<LocalMedia?>) {
                                for (localMedia: LocalMedia? in result) {
                                    viewModel.sendImageMessage(localMedia?.realPath!!)
                                }

                            }

                            // Cancelling the picker sends nothing.
                            override fun onCancel() {
                            }
                        })
                }
            }

        }
    }
}
