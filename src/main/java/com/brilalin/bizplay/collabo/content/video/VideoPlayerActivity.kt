/*
 * Plays one video URL from the MEDIA_URL intent extra full screen with ExoPlayer and closes when
 * playback ends. onCreate reads the URL and calls initializePlayer, which builds an SD-capped
 * player and first prepares the URL as a progressive single-file source. The shared playerListener
 * keeps the screen on during playback, finishes at STATE_ENDED, retries the first source error as
 * a DASH manifest through playMediaItem, and on a later one shows a dialog that closes the screen.
 * onPause stops the player, onResume re-prepares and plays, and onDestroy releases it.
 */
package com.brilalin.bizplay.collabo.content.video

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.data.remote.datasource.socket.SocketLogger
import com.talrero.krx.voicerecord.DialogHelper
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.databinding.ActivityVideoPlayerBinding
import com.brilalin.sws.comm.debug.PrintLog

class VideoPlayerActivity : BaseActivity() {
    private lateinit var binding: ActivityVideoPlayerBinding

    /**
     * Set in onCreate; a missing extra becomes an empty string, so the property is initialized
     * before initializePlayer reads it.
     */
    private lateinit var mediaUrl: String
    private var player: SimpleExoPlayer? = null
    /**
     * Playback state applied when media is prepared and copied back out of the player in
     * releasePlayer.
     */
    private var playWhenReady = true
    private var windowIndex = 0
    private var position = 0L

    /**
     * One listener object is added in initializePlayer and removed in releasePlayer, so the same
     * instance is registered and unregistered.
     */
    private val playerListener = object : Player.Listener {
        // Set after every error of any type, so only the first source error gets the DASH retry
        // and later ones show the dialog.
        private var loadFailed = false
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
            binding.videoPlayerView.keepScreenOn = isPlaying
        }

        override fun onPlaybackStateChanged(state: Int) {
            super.onPlaybackStateChanged(state)
            PrintLog.printSingleLog("sds","onPlaybackStateChanged // changed state to "+when (state) {
                Player.STATE_IDLE -> "ExoPlayer.STATE_IDLE      -"
                Player.STATE_BUFFERING -> "ExoPlayer.STATE_BUFFERING -"
                Player.STATE_READY -> "ExoPlayer.STATE_READY     -"
                Player.STATE_ENDED -> "ExoPlayer.STATE_ENDED     -"
                else -> "UNKNOWN_STATE             -"
            })

            // Example: BUFFERING or READY keeps the screen on; IDLE or ENDED lets it turn off.
            binding.videoPlayerView.keepScreenOn = !(state == Player.STATE_ENDED || state == Player.STATE_IDLE)
            if (Player.STATE_ENDED == state) {
                finish()
            }
        }

        override fun onPlayerError(error: ExoPlaybackException) {
            super.onPlayerError(error)
            PrintLog.printSingleLog("sds","onPlayerError // ExoPlaybackException >> "+error)
            // Only source-type errors lead to the retry or the dialog; other types are just
            // logged, though they still set loadFailed.
            if (error.type == ExoPlaybackException.TYPE_SOURCE) {
                PrintLog.printSingleLog("sds","onPlayerError // ExoPlaybackException TYPE_SOURCE >> playMediaItem")
                if (loadFailed.not()) {
                    // Retries the same URL as DASH, seeking to the saved windowIndex and position
                    // (window 0 at 0 ms by default).
                    playMediaItem()
                } else {
                    DialogHelper.setTitleContentPositive(
                            MaterialDialog.Builder(this@VideoPlayerActivity),
                            R.string.ANOT_A_000,
                            R.string.PLAY_A_CANT,
                            R.string.ANOT_A_001
                        )
                        .onPositive { dialog, which -> finishOnDialogAction(dialog, which) }
                        .show()
                }
            }
            loadFailed = true
        }
    }

    @SuppressLint("InlinedApi")
    private fun hideSystemUi() {
        binding.videoPlayerView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LOW_PROFILE
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                )
    }

    private fun initializePlayer() {
        if (player == null) {
            val trackSelector = DefaultTrackSelector(this)
            // Restricts track selection to standard-definition video, so higher-resolution tracks
            // are not chosen.
            trackSelector.setParameters(trackSelector.buildUponParameters().setMaxVideoSizeSd())
            player = SimpleExoPlayer.Builder(this)
                .setTrackSelector(trackSelector)
                .build()
                .apply {
                    addListener(playerListener)
                }
            binding.videoPlayerView.player = player
            val mediaSource = buildMediaSource(Uri.parse(mediaUrl))
            PrintLog.printErrorLog("LMH","playMediaSource URL "+mediaSource?.mediaItem?.playbackProperties?.uri)
            SocketLogger.logError("playMediaSource URL ",mediaSource?.mediaItem?.playbackProperties?.mimeType,"LMH")
            PrintLog.printErrorLog("LMH","playMediaSource URL "+mediaSource?.mediaItem?.playbackProperties?.subtitles)

            if (mediaSource != null) {
                PrintLog.printSingleLog("sds","mediaSource != null ")
                playMediaSource(mediaSource)
            } else {
                PrintLog.printSingleLog("sds","mediaSource == null ")
                playMediaItem()
            }
        }
    }

    private fun playMediaItem() {
        // The fallback declares the URL as a DASH (MPD) manifest instead of letting the player
        // infer the type.
        val mediaItem = MediaItem.Builder()
            .setUri(mediaUrl)
            .setMimeType(MimeTypes.APPLICATION_MPD)
            .build()

        player?.run {
            setMediaItem(mediaItem)
            playWhenReady = this@VideoPlayerActivity.playWhenReady
            seekTo(windowIndex, position)
            prepare()
        }
    }

    private fun playMediaSource(mediaSource: MediaSource) {
        player?.run {
            // resetPosition is true, so the source starts at its default position and windowIndex
            // and position are not applied here.
            prepare(mediaSource, true, false)
            playWhenReady = this@VideoPlayerActivity.playWhenReady
        }
    }

    private fun releasePlayer() {
        player?.run {
            this@VideoPlayerActivity.playWhenReady = playWhenReady
            position = currentPosition
            windowIndex = currentWindowIndex
            removeListener(playerListener)
            release()
        }
        player = null
    }

    private fun startPlayback() {
        player?.let {
            // stop in onPause leaves the player idle, so it must be prepared again before play
            // resumes output.
            it.prepare()
            it.play()
        }
    }

    private fun stopPlayback() {
        player?.stop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding = ActivityVideoPlayerBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        mediaUrl = intent.getStringExtra("MEDIA_URL").orEmpty()
        PrintLog.printErrorLog("LMH","MEDIA URL "+mediaUrl)
        // Must follow the mediaUrl assignment, since initializePlayer reads that lateinit
        // property.
        initializePlayer()
    }

    public override fun onStart() {
        super.onStart()
    }

    public override fun onResume() {
        super.onResume()
        startPlayback()
    }

    public override fun onPause() {
        super.onPause()
        stopPlayback()
    }

    public override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    private fun buildMediaSource(uri: Uri): MediaSource? {
        PrintLog.printErrorLog("LMH","buildMediaSource URL "+uri)
        val mediaItem = MediaItem.fromUri(uri)

        // Builds a progressive source whose requests carry a user agent derived from the
        // application info; a source failure here triggers playerListener's DASH retry.
        return ProgressiveMediaSource
            .Factory(DefaultDataSourceFactory(this, Util.getUserAgent(this, applicationInfo.name)))
            .createMediaSource(mediaItem)
    }

    /**
     * Closes the activity whatever dialog and action are passed; it is wired to the failure
     * dialog's positive button.
     */
    private fun finishOnDialogAction(dialog: MaterialDialog, which: DialogAction) {
        finish()
    }
}
