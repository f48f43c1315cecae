/*
 * Builds the manga page from the launching intent. onViewCreated reads the book and the chapter at
 * the given index, pulls image addresses out of the chapter's stored content and lists them. It
 * then loads reviews when the book's source has a review address. Reviews load page by page
 * through loadReviews into ReviewCommentAdapter, guarded by isLoading and counted by reviewPage.
 * One ExoPlayer, created on first use and released in onDestroy, plays review audio, and playingId
 * and isBuffering tell the rows which one is active. Footer options arrive on the event bus and
 * are saved and applied by upFooter.
 */
package app.dispatch5

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.MangaConfigFragment
import app.font.FontListLoadHandler
import app.util.lazy.ChapterLoader
import database.AppDatabaseProvider
import image.ImageLoader
import io.legado.app.ui.book.manga.recyclerview.WebtoonRecyclerView
import io.legado.app.ui.book.read.ReadBookActivity
import base.BaseDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import io.AppConfig
import io.legado.app.ui.book.manga.config.MangaFooterConfig
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.legado.app.release.R
import io.legado.app.ui.widget.anima.RotateLoading
import coroutine.Coroutine
import coroutine.TaskCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import java.net.URL
import java.net.URLEncoder

/**
 * The manga reader's page: the images of the chapter, its footer, and the review rows with a
 * player for their audio, a loading mark and the text shown when there is nothing to list.
 */
class MangaReaderFragment : BaseDialogFragment() {

    /**
     * Set when a review request starts and cleared by its success callback; while it is true,
     * loadReviews ignores calls, so a second tap cannot start a parallel request.
     */
    @JvmField
    var isLoading = false

    /** The footer options that the config dialog posts ("upMangaConfig"); they are saved. */
    @JvmField
    var footerConfig: MangaFooterConfig = AppConfig.getMangaFooterConfig()

    /**
     * Set in onCreateView; reading it earlier throws, since it is lateinit.
     */
    lateinit var binding: Binding
        private set

    class Binding(@JvmField val root: FrameLayout, @JvmField val loading: RotateLoading, @JvmField val emptyView: TextView)

    /** The audio address being played, and whether it is still loading. */
    @JvmField
    var playingId: String? = null

    @JvmField
    var isBuffering = false

    /**
     * Null until the first toggleAudio and again after onDestroy; only this class assigns it.
     */
    var audioPlayer: ExoPlayer? = null
        private set

    /**
     * Built on first use; Glide shows image_loading_error when a load fails.
     */
    val imageOptions: Lazy<RequestOptions> = lazy { RequestOptions().error(R.drawable.image_loading_error) }

    /**
     * Lazy because requireContext needs an attached fragment; onCreateView touches it first.
     */
    val reviewAdapter by lazy { ReviewCommentAdapter(this, requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        footerConfig = AppConfig.getMangaFooterConfig()
        // observe(this) binds the observer to the fragment's lifecycle. A config that arrives
        // before the view exists is still stored and saved, and onViewCreated applies it through
        // upFooter.
        LiveEventBus.get("upMangaConfig", MangaFooterConfig::class.java).observe(this) { config ->
            footerConfig = config
            AppConfig.setMangaFooterConfig(config)
            upFooter()
        }
    }

    fun showMangaConfig() {
        // Shown with the child fragment manager, so the config dialog belongs to this fragment.
        MangaConfigFragment().show(childFragmentManager, "mangaConfig")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching; the fragment manager adds the returned root. The layout's
        // root must be a FrameLayout, and loading and tv_empty must have the cast types.
        val root = inflater.inflate(R.layout.fragment_manga_reader, container, false) as FrameLayout
        binding = Binding(root, root.findViewById<View>(R.id.loading) as RotateLoading, root.findViewById<View>(R.id.tv_empty) as TextView)
        (root.findViewById<View>(R.id.rv_review) as RecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            setAdapter(reviewAdapter)
        }
        return root
    }

    /** The pages of the chapter that the reader opens: the images of its downloaded content. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing index means chapter 0; an index past the chapter list makes getOrNull return
        // null.
        val bookUrl = requireActivity().intent.getStringExtra("bookUrl")
        val book = AppDatabaseProvider.get().getBookDao().getBook(bookUrl)
        val chapter = AppDatabaseProvider.get().getBookChapterDao().getChapterList(bookUrl)
            .getOrNull(requireActivity().intent.getIntExtra("index", 0))
        // Without a book or chapter there is no content, so pages is empty and the empty text
        // shows.
        val content = if (book == null || chapter == null) null else ChapterLoader.getContent(book, chapter)
        // Pages are the src values of img tags in order: `<p><img class="p" src="a.jpg"></p>`
        // gives ["a.jpg"]. Only double-quoted src preceded by whitespace matches.
        val pages = content?.let { text -> IMG_SRC.findAll(text).map { it.groupValues[1] }.toList() }.orEmpty()
        // Hidden once the pages are known; loadReviews shows it again for the first review page.
        binding.loading.hide()
        if (pages.isEmpty()) {
            binding.emptyView.setText(R.string.content_empty)
            binding.emptyView.visibility = View.VISIBLE
        }
        (view.findViewById<View>(R.id.recycler_view) as WebtoonRecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            setAdapter(PageAdapter(pages))
            // A long tap on a page shows the reader's menu.
            longTapListener = {
                (activity as? ReadBookActivity)?.readMenu?.visibility = View.VISIBLE
                activity is ReadBookActivity
            }
        }
        (view.findViewById<View>(R.id.tv_footer) as TextView).text = chapter?.title
        // The view now exists, so the stored footer config can take effect.
        upFooter()
        val source = book?.let { AppDatabaseProvider.get().getBookSourceDao().getBookSource(it.origin) }
        // A blank or missing review address, or a missing chapter, leaves null, and loadReviews
        // then does nothing. The takeIf already requires a chapter, so the !! below always finds
        // one. The chapter URL is form-encoded: "r?u={{url}}&p={{page}}" with chapter URL "a b"
        // gives "r?u=a+b&p={{page}}".
        reviewUrl = source?.reviewUrl?.takeIf { chapter != null && it.isNotBlank() }
            ?.replace("{{url}}", URLEncoder.encode(chapter!!.url, "UTF-8"))
        loadReviews(false)
    }

    /** The chapter's review address, with {{page}} still to fill, and the last page shown. */
    private var reviewUrl: String? = null
    /**
     * The last page loaded successfully, 0 before any.
     */
    private var reviewPage = 0

    /**
     * Lists the first page of the chapter's reviews (JSON, one object a row), or with [more] adds the
     * next page in place of the "more replies" row. A failure of the first page shows in the empty view.
     */
    fun loadReviews(more: Boolean) {
        // Without a review address nothing runs, not even the loading mark.
        val template = reviewUrl ?: return
        if (isLoading) return
        isLoading = true
        // After the first page, reviewPage is 1 and more asks for page 2. reviewPage changes only
        // on success, so after a failed more the next more asks for page 2 again.
        val page = if (more) reviewPage + 1 else 1
        if (!more) binding.loading.show()
        val task = Coroutine(lifecycleScope, Dispatchers.Main, CoroutineStart.DEFAULT, Dispatchers.IO, null) {
            // The body must be a JSON array of ReviewItem objects. An array class is used because
            // Gson cannot see a List's element type through erasure.
            Gson().fromJson(URL(template.replace("{{page}}", page.toString())).readText(), Array<ReviewItem>::class.java).toList()
        }
        task.onSuccess = TaskCallback(null, 0) { _, result ->
            isLoading = false
            reviewPage = page
            binding.loading.hide()
            val items = result as List<ReviewItem>
            // With more, every old row of type 1 is dropped before the new page is appended;
            // without more the whole list is replaced.
            reviewAdapter.setItems(if (more) reviewAdapter.items.filter { it.type != 1 } + items else items)
        }
        @Suppress("UNCHECKED_CAST")
        task.onError = TaskCallback(null, 0, FontListLoadHandler(this, more, null, 1) as suspend CoroutineScope.(Any?) -> Unit)
    }

    /** Places or hides the footer as the footer config says. */
    fun upFooter() {
        // Null before onCreateView and after the view is destroyed; the config then waits for the
        // next call.
        val footer = view?.findViewById<View>(R.id.tv_footer) as TextView? ?: return
        footer.visibility = if (footerConfig.hideFooter) View.GONE else View.VISIBLE
        // footerOrientation 1 centres the footer; any other value aligns it to the start.
        footer.gravity = if (footerConfig.footerOrientation == 1) Gravity.CENTER_HORIZONTAL else Gravity.START
    }

    /** One image a row, as wide as the list. */
    class PageAdapter(val pages: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val image = ImageView(parent.context).apply {
                // A full-width, wrap-content row with adjustViewBounds keeps each image's aspect
                // ratio.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                adjustViewBounds = true
            }
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Each bind loads that row's address, so a recycled row shows its new page.
            ImageLoader.load(holder.itemView.context, pages[position]).into(holder.itemView as ImageView)
        }

        override fun getItemCount() = pages.size
    }

    companion object {
        /**
         * Group 1 holds the src value.
         */
        private val IMG_SRC = Regex("""<img[^>]*\ssrc="([^"]+)"""")
    }

    /** Plays a review's audio, or pauses / resumes it when it is the one playing. */
    fun toggleAudio(url: String) {
        // The player and its listener are created together once; later calls reuse both.
        val player = audioPlayer ?: ExoPlayer.Builder(requireContext()).build().also {
            it.addListener(PlaybackListener(this, 0))
            audioPlayer = it
        }
        // Tapping the same address toggles play and pause without reloading; playingId and
        // isBuffering stay as they are.
        if (url == playingId) {
            if (player.isPlaying) player.pause() else player.play()
            return
        }
        // With A playing, a tap on B stores old = A, sets B and refreshes the rows of A and B; on
        // the first tap old is null.
        val old = playingId
        playingId = url
        isBuffering = true
        // setMediaItem replaces whatever was loaded; prepare starts loading, and play starts sound
        // once enough has buffered.
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
        player.play()
        refreshPlaying(old, url)
    }

    /** Refreshes the audio button of the rows that play either address. */
    fun refreshPlaying(old: String?, new: String?) {
        // The linked set keeps old before new and holds one entry when both are equal; old may be
        // null.
        RunnableTask(this, 0, linkedSetOf(old, new)).run()
    }

    override fun onDestroy() {
        // Releasing frees the player, and clearing the field makes a later toggleAudio build a new
        // one instead of using the released one.
        audioPlayer?.release()
        audioPlayer = null
        super.onDestroy()
    }
}
