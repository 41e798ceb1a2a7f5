// Stand-in for Tencent's VOD upload demo module (its resumable-upload record keeper): the upload
// stand-in (TXUGCPublish) sends each file whole, so there is nothing to resume.
package unnamed

import android.content.Context

class ResumeUploadController(context: Context?)
