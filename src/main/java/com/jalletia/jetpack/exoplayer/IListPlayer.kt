package com.jalletia.jetpack.exoplayer

/**
 * @Description ListView進行exoplayer進行渲染
 */
interface IListPlayer {
    /**
     * 選中item
     */
    fun onActive()

    /**
     * 未選中item
     */
    fun inActive()

    /**
     * 停止播放，release爲true時釋放播放器
     */
    fun stop(release: Boolean)

    /**
     * 切換播放與暫停
     */
    fun togglePlay(attachView: WrapperPlayerView, videoUrl: String)

    /**
     * 獲取依附的佈局
     */
    val attachedView: WrapperPlayerView?

    /**
     * 是否正在播放
     */
    val isPlaying: Boolean
}
