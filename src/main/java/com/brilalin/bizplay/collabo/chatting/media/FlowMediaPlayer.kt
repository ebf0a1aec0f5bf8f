/*
 * Plays one chat media item at a time through ExoPlayer, from a local file URI or a remote
 * attachment path, and keeps a PlayerHorizontalView in step with it. Callers run prepareExoMedia
 * first: it releases any previous player, attaches the view and builds a new player, which reports
 * the duration through preparedCallback once ready. playExoPlayer then starts playback plus a
 * coroutine that publishes the position to a shared flow, and loopPlayingEffect hands that flow to
 * the view. Playback end or error releases the player and notifies the view and callbacks, while
 * speedIndex tracks the chosen speed in mySpeedList across preparation, play and changeExoSpeed.
 */
package com.brilalin.bizplay.collabo.chatting.media

import android.content.Context
import android.net.Uri

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.util.Util
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.comm.ui.custom.record.PlayerHorizontalView
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.orFalse

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Under the Singleton scope one instance holds the single active player, so preparing another item
 * tears down the current one.
 */
@Singleton
class FlowMediaPlayer @Inject constructor() {

    /**
     * Null whenever nothing is prepared; releaseExoPlayer sets it back to null in its finally
     * block.
     */
    private var exoPlayer: SimpleExoPlayer? = null
    private var playerView: PlayerHorizontalView? = null
    /**
     * STATE_READY can be reported again after seeks or buffering, so this flag limits the prepared
     * handling to once per preparation.
     */
    private var hasStartedPlaying = false
    private var lastPosition = 0L
    /**
     * Index into mySpeedList; 0 means 1x.
     */
    private var speedIndex = 0

    /**
     * The huge extra buffer means emit does not suspend, so the polling loop is never held up by a
     * slow collector. With no replay, a collector only sees positions emitted after it subscribes.
     */
    private val amplitudePositionFlow = MutableSharedFlow<Int>(
        extraBufferCapacity = Int.MAX_VALUE,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Only one polling loop should run, so it is cancelled on pause, on release and before each
     * new play.
     */
    private var progressJob: Job? = null

    /**
     * Called only from prepareExoMedia right after releaseExoPlayer, so a fresh player is built
     * each time. Playback is prepared and seeked here but not started.
     */
    private fun setPlayer(
        context: Context,
        isLocal: Boolean = false,
        path: String,
        currentPlayTime: Long,
        maxPlayTime: Int,
        preparedCallback: (Int) -> Unit,
        completeCallback: () -> Unit,
        failCallback: (String) -> Unit
    ) {
        // Set before loading so isAlreadySetting matches while the media is still preparing;
        // releaseExoPlayer clears it.
        currentPath = path
        val trackSelector = DefaultTrackSelector(context)
        // Limits selected video tracks to SD size.
        trackSelector.setParameters(
            trackSelector.buildUponParameters().setMaxVideoSizeSd()
        )
        exoPlayer =
            SimpleExoPlayer.Builder(context)
                .setTrackSelector(trackSelector)
                .build().apply {
                    addListener(object : com.google.android.exoplayer2.Player.Listener {

                        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                            super.onPlayWhenReadyChanged(playWhenReady, reason)
                        }

                        override fun onPlaybackStateChanged(state: Int) {
                            super.onPlaybackStateChanged(state)
                            when (state) {
                                Player.STATE_READY -> {
                                    if (!hasStartedPlaying) {
                                        hasStartedPlaying = true

                                        // A local file's length comes from the player, and a
                                        // remote item uses the caller's maxPlayTime. For example,
                                        // a 4500 ms local clip gives the view and the callback
                                        // 4500.
                                        playerView?.let { recordView ->
                                            recordView.maxPlayTime =
                                                if (isLocal) (exoPlayer?.duration?.toInt() ?: 0) else maxPlayTime
                                        }

                                        preparedCallback.invoke(
                                            if (isLocal) (exoPlayer?.duration?.toInt() ?: 0) else maxPlayTime
                                        )
                                    }
                                    PrintLog.printSingleLog("LMH", "Current Seek ${playerView?.currentPlayTime}")
                                    PrintLog.printSingleLog("LMH", "Current Duration ${exoPlayer?.duration?.toInt()}")
                                }

                                // Releasing first stops the progress job and makes isExoPlaying
                                // false before anyone is notified. releaseExoPlayer itself calls
                                // onComplete on the view before clearing playerView.
                                Player.STATE_ENDED -> {
                                    releaseExoPlayer()
                                    playerView?.onComplete()
                                    completeCallback.invoke()
                                }
                            }
                        }


                        // A null error message reaches failCallback as the text "null" because of
                        // toString.
                        override fun onPlayerError(error: ExoPlaybackException) {
                            super.onPlayerError(error)
                            playerView?.onFail()
                            releaseExoPlayer()
                            failCallback.invoke(error.message.toString())
                        }
                    })
                }


        // Building the source, preparing, seeking and setting the speed share one try, so any
        // exception goes to failCallback instead of propagating.
        try {
            exoPlayer?.apply {
                val source = if (isLocal) {
                    val fileUri = Uri.parse(path)
                    createFileMediaSource(fileUri)
                } else {
                    // A remote path is resolved through UIUtils.getAtchURL before parsing.
                    val parsedUrl = Uri.parse(UIUtils.getAtchURL(context, path))
                    createHttpMediaSource(context, parsedUrl)
                }
                setMediaSource(source)

            }
            exoPlayer?.prepare()
            // Seeks to the resume position and applies the speed chosen in prepareExoMedia. Sound
            // only starts when playExoPlayer calls play().
            exoPlayer?.seekTo(currentPlayTime)
            exoPlayer?.setPlaybackSpeed(mySpeedList[speedIndex].first)

        } catch (e: Exception) {
            failCallback.invoke(e.message.toString())
        }

    }

    /**
     * Builds a progressive, non-adaptive source over DefaultDataSourceFactory, with a user agent
     * built from the application info name.
     */
    private fun createHttpMediaSource(context: Context, uri: Uri): MediaSource {
        PrintLog.printSingleLog("LMH", "buildMediaSource URL $uri")
        val mediaItem = MediaItem.fromUri(uri)
        // Create a data source factory.
        val userAgent = Util.getUserAgent(context, context.applicationInfo.name)
        val dataSourceFactory = DefaultDataSourceFactory(context, userAgent)
        val mediaSourceFactory: ProgressiveMediaSource.Factory =
            ProgressiveMediaSource.Factory(dataSourceFactory)
        return mediaSourceFactory.createMediaSource(mediaItem)
    }

    /**
     * FileDataSource reads local file URIs only.
     */
    private fun createFileMediaSource(uri: Uri): MediaSource {
        val dataSourceFactory = FileDataSource.Factory()

        return ProgressiveMediaSource.Factory(
            dataSourceFactory
        )
            .createMediaSource(MediaItem.fromUri(uri))

    }

    /**
     * Each step is null-guarded, so this may be called with nothing prepared. Exceptions from stop
     * or release are swallowed, and the finally block still clears exoPlayer so the next prepare
     * starts clean.
     */
    fun releaseExoPlayer() {
        try {
            hasStartedPlaying = false
            progressJob?.cancel()
            currentPath = ""
            playerView?.onComplete()
            playerView = null

            exoPlayer?.let {
                lastPosition = it.currentPosition
                it.stop()
                it.release()
            }
        } catch (e: Exception) {
        } finally {
            PrintLog.printErrorLog("LMH", "GET RELESE EXOPLAYER")
            exoPlayer = null
        }
    }

    private var currentPath: String = ""

    /**
     * True when the given path equals the one currently prepared or playing.
     */
    fun isAlreadySetting(path: String): Boolean {
        return currentPath == path
    }

    fun prepareExoMedia(
        context: Context,
        isLocal: Boolean = false,
        path: String,
        currentSpeed: Float,
        currentPlayTime: Long,
        maxPlayTime: Int,
        playerHorizontalView: PlayerHorizontalView,
        preparedCallback: (Int) -> Unit,
        completeCallback: () -> Unit,
        failCallback: (String) -> Unit
    ) {
        releaseExoPlayer()
        playerView?.onCollectStop()
        // Exact float match; for example 1.5F maps to 1, and any unlisted speed such as 1.25F
        // falls back to 0 (1x).
        speedIndex = when (currentSpeed) {
            1.0F -> 0
            1.5F -> 1
            2.0F -> 2
            0.5F -> 3
            else -> 0
        }
        this.playerView = playerHorizontalView
        setPlayer(
            context,
            isLocal,
            path,
            currentPlayTime,
            maxPlayTime,
            preparedCallback = preparedCallback,
            completeCallback = completeCallback,
            failCallback = failCallback
        )
    }


    /**
     * The speed is applied to the player directly. If it is not in mySpeedList, indexOfFirst gives
     * -1, so the next changeExoSpeed step computes (−1+1)%4 = 0, which is 1x.
     */
    fun playExoPlayer(lifecycleScope: CoroutineScope, currentSeek: Int = 0, currentSpeed: Float) {
        val selectSpeedIndex = mySpeedList.indexOfFirst {
            it.first == currentSpeed
        }
        speedIndex = selectSpeedIndex
        exoPlayer?.apply {
            seekTo(currentSeek.toLong())
            setPlaybackSpeed(currentSpeed)
            play()

        }
        PrintLog.printSingleLog("LMH", "CURRENT ${exoPlayer?.isPlaying.toString()}")
        progressJob?.cancel()
        // Runs on Main until cancelled or the scope ends. It polls every 10 ms but emits only
        // while playing, so paused or buffering periods produce no values.
        progressJob = lifecycleScope.launch(Dispatchers.Main) {
            while (true) {
                if (isExoPlaying())
                    exoPlayer?.let { amplitudePositionFlow.emit(it.currentPosition.toInt()) }
                delay(10)
            }
        }

    }

    /**
     * Pauses without releasing, so playback can resume. Returns the view's onPause result, or 0 if
     * no view is attached.
     */
    fun pauseExoPlayer(): Int {
        progressJob?.cancel()
        exoPlayer?.playWhenReady = false
        return playerView?.onPause() ?: 0

    }

    fun changeExoSpeed(recordItem: ChatMessageItem): Pair<Float, String> {

        // The live player's speed changes only if this item is marked playing and the player is
        // playing. It cycles 1x→1.5x→2.0x→0.5x→1x. Otherwise the next speed is computed from the
        // item's stored speed, leaving the player and speedIndex untouched.
        return if (recordItem.isPlaying.orFalse() && isExoPlaying()) {
            speedIndex = (speedIndex + 1) % mySpeedList.size
            PrintLog.printSingleLog("LMH", "CURRENT SPEED ${mySpeedList[speedIndex]}")
            exoPlayer?.setPlaybackSpeed(mySpeedList[speedIndex].first)
            mySpeedList[speedIndex]
        } else {
            getNextSpeedPair(recordItem.speed ?: 1.0f)
        }
    }

    fun isExoPlaying(): Boolean = exoPlayer?.isPlaying ?: false

    /**
     * An unlisted speed gives index -1 and therefore next index 0 (1x). For example 0.5F is at
     * index 3, and (3+1)%4 = 0.
     */
    private fun getNextSpeedPair(currentSpeed: Float): Pair<Float, String> {
        val currentIndex = mySpeedList.indexOfFirst { it.first == currentSpeed }
        val nextIndex = (currentIndex + 1) % mySpeedList.size
        return mySpeedList[nextIndex].apply {
            PrintLog.printSingleLog("LMH", "return of speed $this")
        }
    }

    fun getPlayerAmplitudePositionFlow(): SharedFlow<Int> = amplitudePositionFlow

    /**
     * The view collects the shared position flow in the given scope together with the duration.
     */
    fun loopPlayingEffect(
        lifecycleScope: CoroutineScope,
        playerHorizontalView: PlayerHorizontalView,
        duration: Int
    ) {
        playerHorizontalView.loopPlayerEffect(
            lifecycleScope,
            getPlayerAmplitudePositionFlow(),
            duration
        )
    }

    companion object {
        /**
         * List order sets the cycling order; each pair holds the speed passed to ExoPlayer and its
         * display label.
         */
        val mySpeedList =
            listOf<Pair<Float, String>>(
                Pair(1.0F, "1x"),
                Pair(1.5F, "1.5x"),
                Pair(2.0F, "2.0x"),
                Pair(0.5F, "0.5x"),
            )
    }
}
