package app.dispatch5

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.MangaConfigFragment
import base.BaseDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import io.AppConfig
import io.legado.app.ui.book.manga.config.MangaFooterConfig
import com.bumptech.glide.request.RequestOptions
import com.legado.app.release.R
import io.legado.app.ui.widget.anima.RotateLoading

/**
 * The manga reader's review panel: the review rows, a player for their audio, a loading mark and
 * the text shown when there is nothing to list.
 */
class MangaReaderFragment : BaseDialogFragment() {

    @JvmField
    var isLoading = false

    /** The footer options that the config dialog posts ("upMangaConfig"); they are saved. */
    @JvmField
    var footerConfig: MangaFooterConfig = AppConfig.getMangaFooterConfig()

    lateinit var binding: Binding
        private set

    class Binding(@JvmField val root: FrameLayout, @JvmField val loading: RotateLoading, @JvmField val emptyView: TextView)

    /** The audio address being played, and whether it is still loading. */
    @JvmField
    var playingId: String? = null

    @JvmField
    var isBuffering = false

    var audioPlayer: ExoPlayer? = null
        private set

    val imageOptions: Lazy<RequestOptions> = lazy { RequestOptions().error(R.drawable.image_loading_error) }

    val reviewAdapter by lazy { ReviewCommentAdapter(this, requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        footerConfig = AppConfig.getMangaFooterConfig()
        LiveEventBus.get("upMangaConfig", MangaFooterConfig::class.java).observe(this) { config ->
            footerConfig = config
            AppConfig.setMangaFooterConfig(config)
        }
    }

    fun showMangaConfig() {
        MangaConfigFragment().show(childFragmentManager, "mangaConfig")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = reviewAdapter
        val empty = TextView(context).apply { visibility = View.GONE }
        val loading = RotateLoading(context, null)
        val root = FrameLayout(context).apply { addView(list); addView(empty); addView(loading) }
        binding = Binding(root, loading, empty)
        return root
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
