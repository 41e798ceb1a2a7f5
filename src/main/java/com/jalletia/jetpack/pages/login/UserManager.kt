/*
 * Holds the current Author in a StateFlow that starts as a default Author(), is filled lazily from
 * the authorDao cache and is replaced on save. Login state comes only from the held author's
 * expiresTime being later than the current clock. For that reason, getUser and userId load the
 * cache first, while isLogin and loginIfNeed read only what is already in memory.
 */
package com.jalletia.jetpack.pages.login

import android.content.Intent
import com.jalletia.jetpack.cache.CacheManager
import com.jalletia.jetpack.model.Author
import com.jalletia.jetpack.util.AppGlobals
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

object UserManager {

    private val userFlow = MutableStateFlow(Author())


    private suspend fun loadCache() {
        // Skips the database read while the in-memory author has not yet expired.
        if (isLogin()) return
        val authorDao = CacheManager.get().authorDao
        val user = authorDao.getUser()
        user?.let {
            userFlow.emit(it)
        }
    }

    suspend fun getUser(): Flow<Author> {
        loadCache()
        return userFlow
    }

    fun loginIfNeed() {
        if (isLogin()) return
        val intent =
            Intent(AppGlobals.application, OnekeyLoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        AppGlobals.application.startActivity(intent)
    }

    suspend fun save(author: Author) {
        val authorDao = CacheManager.get().authorDao
        authorDao.save(author)
        userFlow.emit(author)
    }

    suspend fun userId(): Long {
        loadCache()
        return userFlow.value.userId
    }

    fun isLogin(): Boolean {
        return userFlow.value.expiresTime > System.currentTimeMillis()
    }
}
