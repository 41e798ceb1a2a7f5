/*
 * Text helpers for bytes, chat messages and assets. Byte arrays are encoded as uppercase hex. Chat
 * messages become a SpannableString in which bracketed tags listed in ChatEmojiUtils.emojis turn
 * into 20dp image spans and a nickname range can be greyed. Assets are read as text into one
 * string.
 */
package com.jalletia.jetpack.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import com.jalletia.jetpack.base.ChatEmojiUtils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.regex.Pattern

object StringsUtil {

    /**
     * 将字节数组转换为16进制的形式输出
     */
    fun byteArrayToHexStr(byteArray: ByteArray?): String? {
        if (null == byteArray) {
            return null
        }
        val dec = "0123456789ABCDEF".toCharArray()
        // Each byte is masked to 0..255 and split into two nibbles, so -1 becomes "FF" and 26
        // becomes "1A"; an empty array gives an empty string.
        val hBlock = CharArray(byteArray.size * 2)
        var p = 0
        for (i in byteArray.indices) {
            val b = byteArray[i]
            val bi = b.toInt() and 0xff

            hBlock[p++] = dec[bi ushr 4] // 取字节中高 4 位的数字转换
            hBlock[p++] = dec[bi and 0x0f] // 取字节中低 4 位的数字转换
        }
        return String(hBlock)
    }

    fun chatMsgConvertSpann(
        context: Context,
        chatMsg: String,
        isSecond: Boolean = false,
        nickNameLength: Int = 0
    ): SpannableString {
        val spannableString = SpannableString(chatMsg)
        //标灰字体
        if (isSecond) {
            // The grey range starts at index 3 and covers nickNameLength characters, so the
            // message must be at least nickNameLength + 3 long or setSpan throws.
            val colorSpanName = ForegroundColorSpan(Color.parseColor("#999999"))
            spannableString.setSpan(
                colorSpanName,
                3,
                nickNameLength + 3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        }

        //匹配图文混排
        val pattern = Pattern.compile("""\[(.*?)\]""")
        // The non-greedy pattern stops at the first closing bracket, so "[a][b]" gives two matches
        // rather than one spanning both.
        val matcher = pattern.matcher(chatMsg)
        var lastIndex = 0
        while (matcher.find()) {
            val matchedTag = matcher.group()
            if (ChatEmojiUtils.emojis.contains(matchedTag)) {
                // A tag's index in emojis selects the drawable at the same index in emojiImgs, so
                // both lists must stay aligned.
                for (i in 0..ChatEmojiUtils.emojis.size - 1) {
                    if (ChatEmojiUtils.emojis[i] == matchedTag) {
                        val emojiImg: Int = ChatEmojiUtils.emojiImgs[i]
                        // Searching from lastIndex lets a repeated tag find its own occurrence: in
                        // "[x] [x]" the second search starts after the first tag ends. Tags not in
                        // the list leave lastIndex unchanged.
                        val index = chatMsg.indexOf(matcher.group(), lastIndex)
                        val drawable: Drawable = context.resources.getDrawable(emojiImg)
                        PixUtil.run {
                            drawable.setBounds(0, 0, dp2px(20), dp2px(20))
                        }
                        //设置图片大小，此处必须调用上面的setBounds，否者不能显示图片
                        val span: ImageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
                        lastIndex = index + matchedTag.length
                        spannableString.setSpan(
                            span,
                            index,
                            lastIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        break
                    }
                }

            }

        }

        return spannableString
    }

    /**
     * 获取assets文件中的json文本
     * @param fileName
     * @return
     */
    fun getJson(fileName: String?, context: Context): String? {
        //将json数据变成字符串
        val stringBuilder = StringBuilder()
        // Lines are joined without line breaks. A read failure is only logged, so the result may
        // be partial or empty but is never null, while a null fileName throws
        // NullPointerException, which the catch does not handle.
        try {
            //获取assets资源管理器
            val assetManager = context.assets
            //通过管理器打开文件并读取
            BufferedReader(
                InputStreamReader(
                    assetManager.open(fileName!!)
                )
            ).use { bf ->
                var line: String?
                while (bf.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }

}
