/*
 * Plays list videos with one ExoPlayer, one player view and one controller view per page name,
 * moving the views between WrapperPlayerView items as the user taps them. togglePlay records the
 * URL and target item, builds a media source and prepares it, then onActive hands both views to
 * the item and subscribes to player and controller events. inActive pauses and unsubscribes.
 * Player state and controller visibility flow back to the attached item through the listener
 * callbacks. The companion keeps the per-page registry and a disk cache shared by every instance.
 */
package com.jalletia.jetpack.exoplayer

import android.annotation.SuppressLint
import android.app.Application
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Player.Listener
import com.google.android.exoplayer2.Player.PositionInfo
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.exoplayer2.ui.StyledPlayerControlView.VisibilityListener
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.jalletia.jetpack.R
import com.jalletia.jetpack.util.AppGlobals
import java.io.File
import java.util.HashMap

/**
 * Instances come from the companion get, one per page name.
 */
class PageListPlayer : IListPlayer, Listener, VisibilityListener {
    private val exoPlayer: ExoPlayer
    private val exoPlayerView: StyledPlayerView
    private val exoControllerView: StyledPlayerControlView
    /**
     * Item currently hosting the player and controller views; null after stop.
     */
    override var attachedView: WrapperPlayerView? = null
    /**
     * URL of the prepared media; while it is null or empty, onActive and inActive do nothing.
     */
    private var playingUrl: String? = null
    /**
     * True only while the player is READY with playWhenReady set; stop clears it.
     */
    override var isPlaying = false
        private set

    /**
     * Both views are inflated without a parent so they can be added to whichever item becomes
     * active.
     */
    init {
        val application: Application = AppGlobals.application
        exoPlayer = ExoPlayer.Builder(application).build()
        // With repeat off, a finished video stays in STATE_ENDED, which onActive handles by
        // seeking back to 0.
        exoPlayer.repeatMode = Player.REPEAT_MODE_OFF
        exoPlayerView = LayoutInflater.from(application).inflate(R.layout.layout_exo_player_view, null) as StyledPlayerView
        exoPlayerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        exoControllerView = LayoutInflater.from(application).inflate(R.layout.layout_exo_player_controller_view, null) as StyledPlayerControlView
        exoPlayerView.setPlayer(exoPlayer)
        exoControllerView.setPlayer(exoPlayer)
    }

    override fun inActive() {
        if (!TextUtils.isEmpty(playingUrl) && attachedView != null) {
            exoPlayer.playWhenReady = false
            // Unsubscribing keeps events from reaching an item that is no longer active.
            exoPlayer.removeListener(this)
            exoControllerView.removeVisibilityListener(this)
            attachedView?.inActive()
        }
    }

    override fun onActive() {
        if (!TextUtils.isEmpty(playingUrl) && attachedView != null) {
            exoPlayer.playWhenReady = true
            // Added on every activation and removed again in inActive.
            exoPlayer.addListener(this)
            exoControllerView.addVisibilityListener(this)
            exoControllerView.show()
            attachedView?.onActive(exoPlayerView, exoControllerView)
            // A player that is already READY fires no state change, so one is sent by hand to
            // update the item, for example when a paused video resumes.
            if (exoPlayer.playbackState == Player.STATE_READY) {
                onPlayerStateChanged(true, Player.STATE_READY)
            } else if (exoPlayer.playbackState == Player.STATE_ENDED) {
                // playWhenReady is already true, so the ended video restarts from the beginning.
                exoPlayer.seekTo(0)
            }
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
        // For example, READY with playWhenReady false (paused) gives false, and BUFFERING with
        // true also gives false.
        isPlaying = playbackState == Player.STATE_READY && playWhenReady
        attachedView?.onPlayerStateChanged(isPlaying, playbackState)
        "onPlayerStateChanged: $playbackState"
    }

    override fun onPositionDiscontinuity(oldPosition: PositionInfo, newPosition: PositionInfo, reason: Int) {
        // Any seek or transition, including one made from the controller, resumes playback.
        exoPlayer.playWhenReady = true
    }

    override fun onVisibilityChange(visibility: Int) {
        // The item also learns whether playback has ended, to choose what to show.
        attachedView?.onControllerVisibilityChange(visibility, exoPlayer.playbackState == Player.STATE_ENDED)
    }

    override fun stop(release: Boolean) {
        isPlaying = false
        // After playingUrl is cleared, onActive and inActive do nothing until togglePlay loads
        // media again.
        playingUrl = null
        exoPlayer.playWhenReady = false
        exoControllerView.hideImmediately()
        attachedView?.removeView(exoPlayerView)
        attachedView?.removeView(exoControllerView)
        attachedView = null
        if (release) {
            // A released player cannot be reused; companion stop removes the instance from the map
            // before calling this with true.
            exoPlayer.release()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun togglePlay(attachView: WrapperPlayerView, videoUrl: String) {
        // Only the newest item keeps a touch listener; any touch shows the controller and consumes
        // the event.
        attachedView?.setOnTouchListener(null)
        attachView.setOnTouchListener(View.OnTouchListener { v: View?, event: MotionEvent? ->
            exoControllerView.show()
            true
        })
        // With the same URL, a tap toggles: a playing video pauses, and a paused one reattaches to
        // this item and resumes.
        if (TextUtils.equals(videoUrl, playingUrl)) {
            if (isPlaying) {
                inActive()
            } else {
                attachedView = attachView
                onActive()
            }
        } else {
            // Runs while playingUrl and attachedView still point to the old video, so that item is
            // paused first.
            inActive()
            playingUrl = videoUrl
            attachedView = attachView
            // Replaces the previous media; prepare must come before onActive starts playback.
            exoPlayer.setMediaSource(createMediaSource(videoUrl))
            exoPlayer.prepare()
            onActive()
        }
    }

    companion object {
        private val application: Application = AppGlobals.application
        /**
         * One cache for all pages in the app's cacheDir, evicting least recently used data above
         * 200 * 1024 * 1024 = 209,715,200 bytes.
         */
        private val cache: SimpleCache = SimpleCache(
            application.cacheDir,
            LeastRecentlyUsedCacheEvictor(200L * 1024 * 1024), //最多缓存200MB
            StandaloneDatabaseProvider(application)
        )
        /**
         * Cache hits are read from files; misses are fetched over HTTP and written into the cache,
         * each resource as a single fragment. FLAG_BLOCK_ON_CACHE makes a read wait for a span
         * another reader holds instead of skipping the cache.
         */
        private val cacheDataSourceFactory: CacheDataSource.Factory = CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory())
            .setCacheReadDataSourceFactory(FileDataSource.Factory())
            .setCacheWriteDataSinkFactory(CacheDataSink.Factory().setCache(cache).setFragmentSize(Long.MAX_VALUE))
            .setFlags(CacheDataSource.FLAG_BLOCK_ON_CACHE)
        private val progressiveMediaSourceFactory = ProgressiveMediaSource.Factory(cacheDataSourceFactory)
        /**
         * 根据url创建MediaSource，本地文件直接读取，否则走缓存
         * @param videoUrl String url
         * @return MediaSource
         */
        fun createMediaSource(videoUrl: String): MediaSource {
            // An existing local path is played straight from the file, bypassing the cache.
            val videoFile = File(videoUrl)
            return if (videoFile.exists()) { //本地缓存的兼容
                val dataSpec = DataSpec(Uri.fromFile(videoFile))
                val fileDataSource = FileDataSource()
                // Opening the file confirms it can be read before the source is built.
                fileDataSource.open(dataSpec)
                val fileUri = fileDataSource.uri!!
                fileDataSource.close()
                val factory: DataSource.Factory = FileDataSource.Factory()
                ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(fileUri))
            } else { //增加了缓存
                // Any other string is parsed as a URI and read through the shared cache.
                progressiveMediaSourceFactory.createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl)))
            }
        }

        /**
         * Registry keyed by page name.
         */
        private val sPageListPlayers: HashMap<String, IListPlayer> = HashMap()

        operator fun get(pageName: String): IListPlayer {
            var listPlayer = sPageListPlayers[pageName]
            if (listPlayer == null) {
                listPlayer = PageListPlayer()
                sPageListPlayers[pageName] = listPlayer
            }
            return listPlayer
        }

        /**
         * 停止頁面的播放器，release爲true時移除並釋放播放器
         */
        fun stop(pageName: String, release: Boolean = true) {
            // With release true the player is dropped and released; otherwise it only stops and
            // stays registered for reuse.
            if (release) {
                val listPlayer = sPageListPlayers.remove(pageName)
                listPlayer?.stop(true)
            } else {
                val listPlayer = sPageListPlayers[pageName]
                listPlayer?.stop(false)
            }
        }

    }
}
