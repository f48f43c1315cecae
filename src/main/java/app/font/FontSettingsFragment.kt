/*
 * Builds its layout in code: an import button, a spinner, the empty text and the font list.
 * Listing and importing each run as a Coroutine task in the lifecycle scope, with the main and IO
 * dispatchers passed in. Handlers are set on each task after it is built. The selected font is
 * held in fontStore, saved in the settings, and shown as the rows' check marks.
 */
package app.font

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cache.actions.CacheActionCoroutine
import app.support.CacheLogKey
import base.BaseDialogFragment
import com.legado.app.release.R
import coroutine.Coroutine
import coroutine.FinallyCallback
import coroutine.TaskCallback
import file.ImportState
import io.legado.app.ui.widget.anima.RotateLoading
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import utils.FontInfo

/** The font screen: lists the font files in the app's font folder, marks the selected one and imports a picked file. */
class FontSettingsFragment : BaseDialogFragment() {

    /** The names of the selected fonts, from the argument "selectedFont". */
    @JvmField
    val fontStore: MutableSet<String> = HashSet()

    /**
     * Created on first use. Rows ask FontFileLambda whether a font is selected, and a tap goes to
     * selectFont.
     */
    @JvmField
    val fontAdapter: Lazy<FontListAdapter> = lazy { FontListAdapter(FontFileLambda(this, 0)) { selectFont(it) } }

    /**
     * Set in onCreateView. refresh and setLoading read these views, so calling either before the
     * view exists throws on the lateinit read.
     */
    lateinit var emptyView: TextView
        private set
    private lateinit var loading: RotateLoading

    /**
     * Registered during construction, as the activity result API requires before the fragment
     * starts. A null uri means the picker closed without a file.
     */
    private val importLauncher = registerForActivityResult(PickFile()) { uri -> if (uri != null) importFont(uri) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        loading = RotateLoading(context, null)
        emptyView = TextView(context).apply { setText(R.string.content_empty); visibility = View.GONE }
        val importButton = Button(context).apply {
            setText(R.string.import_str)
            // The new ImportState goes to FontFileLambda first; PickFile then titles the picker
            // with its message.
            setOnClickListener { importLauncher.launch(ImportState().also { FontFileLambda(this@FontSettingsFragment, 2).invoke(it) }) }
        }
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = fontAdapter.value
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(importButton); addView(loading); addView(emptyView); addView(list)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The argument, not the stored setting, seeds the selection; without the argument,
        // fontStore stays empty.
        arguments?.getString("selectedFont")?.let { fontStore.add(it) }
        // Called here because refresh needs the views made in onCreateView.
        refresh()
    }

    /** Makes the font the selected one, kept under "selectedFont" in the settings. */
    fun selectFont(font: FontInfo) {
        // Clearing first keeps at most one name in fontStore.
        fontStore.clear()
        fontStore.add(font.name)
        PreferenceManager.getDefaultSharedPreferences(requireContext()).edit().putString("selectedFont", font.name).apply()
        fontAdapter.value.notifyDataSetChanged()
    }

    fun fontFolder(): File = File(requireContext().filesDir, CacheLogKey.FONT_FOLDER)

    fun setLoading(isLoading: Boolean) {
        if (isLoading) loading.show() else loading.hide()
    }

    /** Lists the font files again. */
    fun refresh() {
        setLoading(true)
        emptyView.visibility = View.GONE
        val folder = fontFolder()
        // listFiles gives null for a missing or unreadable folder, which counts as no fonts.
        // Subfolders are dropped and names are sorted by char value, so b.ttf and A.otf come out
        // as A.otf, b.ttf.
        val task = Coroutine(lifecycleScope, Dispatchers.Main, CoroutineStart.DEFAULT, Dispatchers.IO, null) {
            (folder.listFiles() ?: emptyArray()).filter { it.isFile }.sortedBy { it.name }.map { FontInfo(it) }
        }
        task.onSuccess = TaskCallback(null, 0, suspendBlock(FontListLoadHandler(this, true, null, 0)))
        task.onError = TaskCallback(null, 0, suspendBlock(FontLoadErrorHandler(this, null, 1)))
        // Given the folder's raw names, subfolders included, unlike the filtered listing; an
        // unlistable folder gives an empty array.
        task.onFinally = FinallyCallback { _, _ -> FontFileLambda(this, 1).invoke(folder.list() ?: emptyArray<String>()) }
    }

    /** Copies a picked font file into the font folder; a file that is no font fails with IllegalArgumentException. */
    fun importFont(uri: Uri) {
        val resolver = requireContext().contentResolver
        val folder = fontFolder()
        val task = Coroutine(lifecycleScope, Dispatchers.Main, CoroutineStart.DEFAULT, Dispatchers.IO, null) {
            // The whole file is read into memory before the check; a null stream makes the !!
            // throw inside the task.
            val bytes = resolver.openInputStream(uri)!!.use { it.readBytes() }
            require(isFont(bytes)) { "not a font file: $uri" }
            folder.mkdirs()
            // Keeps the text after the last slash of the final segment, so Fonts/my.ttf gives
            // my.ttf. An existing font with that name is overwritten.
            File(folder, uri.lastPathSegment!!.substringAfterLast('/')).writeBytes(bytes)
        }
        task.onSuccess = TaskCallback(null, 0, suspendBlock(CacheActionCoroutine(this, null, 17)))
        task.onError = TaskCallback(null, 0, suspendBlock(FontLoadErrorHandler(this, null, 0)))
    }

    /** TrueType, OpenType, collection and WOFF files by their first four bytes. */
    private fun isFont(bytes: ByteArray): Boolean {
        // Files under four bytes are rejected here, because decoding four bytes from a shorter
        // array would throw.
        if (bytes.size < 4) return false
        // ISO-8859-1 maps each byte to the char of the same value, so any four bytes become
        // exactly four chars to compare.
        val tag = String(bytes, 0, 4, Charsets.ISO_8859_1)
        return tag == "\u0000\u0001\u0000\u0000" || tag in setOf("OTTO", "true", "ttcf", "wOFF", "wOF2")
    }

    @Suppress("UNCHECKED_CAST")
    private fun suspendBlock(handler: Any): suspend CoroutineScope.(Any?) -> Unit = handler as suspend CoroutineScope.(Any?) -> Unit

    /** Opens the system file picker titled with the state's message. */
    class PickFile : ActivityResultContract<ImportState, Uri?>() {
        override fun createIntent(context: Context, input: ImportState): Intent =
            Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
                .putExtra(Intent.EXTRA_TITLE, input.message)

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
            if (resultCode == Activity.RESULT_OK) intent?.data else null
    }
}
