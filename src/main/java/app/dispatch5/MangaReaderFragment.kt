package app.dispatch5

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import base.BaseDialogFragment
import io.legado.app.ui.widget.anima.RotateLoading

/** The manga reader's comment panel: a loading mark and the text shown when there is nothing to list. */
class MangaReaderFragment : BaseDialogFragment() {

    @JvmField
    var isLoading = false

    lateinit var binding: Binding
        private set

    class Binding(@JvmField val root: FrameLayout, @JvmField val loading: RotateLoading, @JvmField val emptyView: TextView)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val empty = TextView(context).apply { visibility = View.GONE }
        val loading = RotateLoading(context, null)
        val root = FrameLayout(context).apply { addView(empty); addView(loading) }
        binding = Binding(root, loading, empty)
        return root
    }
}
