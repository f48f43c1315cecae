package app.dispatch5

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseDialogFragment
import com.bumptech.glide.request.RequestOptions
import com.legado.app.release.R

/** The manga reader's review panel: the review rows, and a player for their audio. */
class MangaReaderFragment : BaseDialogFragment() {

    /** The audio address being played, and whether it is still loading. */
    @JvmField
    var playingId: String? = null

    @JvmField
    var isBuffering = false

    var audioPlayer: ExoPlayer? = null
        private set

    val imageOptions: Lazy<RequestOptions> = lazy { RequestOptions().error(R.drawable.image_loading_error) }

    val reviewAdapter by lazy { ReviewCommentAdapter(this, requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = reviewAdapter
        return list
    }

    /** Plays a review's audio, or pauses / resumes it when it is the one playing. */
    fun toggleAudio(url: String) {
        val player = audioPlayer ?: ExoPlayer.Builder(requireContext()).build().also {
            it.addListener(PlaybackListener(this, 0))
            audioPlayer = it
        }
        if (url == playingId) {
            if (player.isPlaying) player.pause() else player.play()
            return
        }
        val old = playingId
        playingId = url
        isBuffering = true
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
        player.play()
        refreshPlaying(old, url)
    }

    /** Refreshes the audio button of the rows that play either address. */
    fun refreshPlaying(old: String?, new: String?) {
        RunnableTask(this, 0, linkedSetOf(old, new)).run()
    }

    override fun onDestroy() {
        audioPlayer?.release()
        audioPlayer = null
        super.onDestroy()
    }
}
