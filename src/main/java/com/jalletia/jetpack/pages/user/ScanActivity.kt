package com.jalletia.jetpack.pages.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jalletia.jetpack.base.BaseVmActivity
import com.jalletia.jetpack.databinding.ActivityScanBinding

/**
 * Scans another user's QR code with the camera. The first code read opens that user's profile
 * (AddFriendInfoActivity, which decodes it on the server) and closes the scanner.
 */
class ScanActivity : BaseVmActivity() {

    companion object {
        private const val TYPE = "type"

        fun start(context: Context, type: Int) {
            context.startActivity(Intent(context, ScanActivity::class.java).putExtra(TYPE, type))
        }
    }

    private var binding: ActivityScanBinding? = null

    override fun layoutView(): View? {
        binding = ActivityScanBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.zxingBarcodeScanner?.decodeSingle { result ->
            AddFriendInfoActivity.start(this, result.text)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.zxingBarcodeScanner?.resume()
    }

    override fun onPause() {
        super.onPause()
        binding?.zxingBarcodeScanner?.pause()
    }
}
