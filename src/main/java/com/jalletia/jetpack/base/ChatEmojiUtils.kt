package com.jalletia.jetpack.base

import com.jalletia.jetpack.util.AppGlobals

/**
 * The chat emojis. [emojis] are the text tokens typed in messages (string resources emoji_1 to
 * emoji_129) and [emojiImgs] the pictures drawn for them (mipmap emoji_1 to emoji_129), index for
 * index. [newEmojiKeys] are the big emojis sent as images, [newEmojiImgs] their pictures.
 */
object ChatEmojiUtils {

    private const val EMOJI_COUNT = 129

    private val resources get() = AppGlobals.application.resources
    private val packageName get() = AppGlobals.application.packageName

    val emojis: List<String> by lazy {
        (1..EMOJI_COUNT).map { resources.getString(resources.getIdentifier("emoji_$it", "string", packageName)) }
    }

    val emojiImgs: List<Int> by lazy {
        (1..EMOJI_COUNT).map { resources.getIdentifier("emoji_$it", "mipmap", packageName) }
    }

    val newEmojiKeys: List<String> = listOf("newemoji_01", "newemoji_02", "newemoji_03", "newemoji_04")

    val newEmojiImgs: List<Int> by lazy {
        newEmojiKeys.map { key ->
            resources.getIdentifier(key, "mipmap", packageName).takeIf { it != 0 }
                ?: resources.getIdentifier(key, "drawable", packageName)
        }
    }
}
