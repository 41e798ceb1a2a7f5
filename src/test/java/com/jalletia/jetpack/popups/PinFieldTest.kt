package com.jalletia.jetpack.popups

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.jalletia.jetpack.view.pinedittext.SquarePinField
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The SMS code field takes one digit a box and no more digits than it has boxes.
 */
@RunWith(RobolectricTestRunner::class)
class PinFieldTest {

    @Test
    fun codeFieldKeepsOneDigitPerBox() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val field = SquarePinField(activity)
        activity.setContentView(field)
        field.requestFocus()

        field.setText("123456")
        assertEquals("1234", field.text.toString())

        field.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        assertEquals(200, field.measuredHeight)
        field.layout(0, 0, 800, 200)
        field.draw(Canvas(Bitmap.createBitmap(800, 200, Bitmap.Config.ARGB_8888)))
    }
}
