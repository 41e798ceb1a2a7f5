/*
 * Room DAO for Author rows; every method suspends, so callers need a coroutine.
 */
package com.jalletia.jetpack.cache

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalletia.jetpack.model.Author

/**
 * save returns the row id; delete and update return affected-row counts, 0 when nothing matches;
 * getUser has no ORDER BY, so with several rows any one may return.
 */
@Dao
interface AuthorDao {
    //保存作者信息,如果冲突，就更新
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(author:Author):Long
    //删除
    @Delete
    suspend fun delete(author:Author):Int
    //修改语句
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(author: Author):Int
    //查询作者，可空代表无返回值。
    @Query("select * from author limit 1")
    suspend fun getUser():Author?
}
