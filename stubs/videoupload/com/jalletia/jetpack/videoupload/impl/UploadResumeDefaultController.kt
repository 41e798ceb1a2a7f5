// Stand-in for Tencent's VOD upload demo module (videoupload.impl.UploadResumeDefaultController, its
// resumable-upload record keeper): the upload stand-in (TXUGCPublish) sends each file whole, so there
// is nothing to resume.
package com.jalletia.jetpack.videoupload.impl

import android.content.Context

class UploadResumeDefaultController(context: Context?)
