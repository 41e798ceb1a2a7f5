package com.jalletia.jetpack.cache

import com.google.gson.Gson
import com.jalletia.jetpack.model.Author
import com.jalletia.jetpack.util.SPUtils

/**
 * The app's local cache. The author table holds at most one row, kept in the app's MMKV store.
 */
class CacheManager private constructor() {

    val authorDao: AuthorDao = object : AuthorDao {
        private val gson = Gson()

        override suspend fun save(author: Author): Long {
            SPUtils.putValue(KEY_AUTHOR, gson.toJson(author))
            return 1
        }

        override suspend fun delete(author: Author): Int {
            if (getUser()?.userId != author.userId) return 0
            SPUtils.putValue(KEY_AUTHOR, "")
            return 1
        }

        override suspend fun update(author: Author): Int {
            if (getUser()?.userId != author.userId) return 0
            save(author)
            return 1
        }

        override suspend fun getUser(): Author? =
            SPUtils.getValue(KEY_AUTHOR, "").takeIf { it.isNotEmpty() }?.let { gson.fromJson(it, Author::class.java) }
    }

    companion object {
        private const val KEY_AUTHOR = "cache_author"
        private val instance by lazy { CacheManager() }

        fun get(): CacheManager = instance
    }
}
