/*
 * Builds a vertical layout in code holding a size label and a clear button. The label observes the
 * view model's cacheSize and shows it formatted. Clearing runs clearCache and, once that finishes,
 * reloads the size so the label updates.
 */
package app.cache

import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.cache.actions.CacheActionCoroutine
import app.ui.source.CacheSettingsViewModel
import com.legado.app.release.R
import coroutine.FinallyCallback

/** The cache screen: the cache's size (CacheSettingsViewModel) and a button that clears it. */
class CacheFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModel = ViewModelProvider(this)[CacheSettingsViewModel::class.java]
        val size = TextView(requireContext())
        // Observing with viewLifecycleOwner stops updates when the view is destroyed.
        // formatFileSize turns a byte count into a string such as "1.2 MB".
        viewModel.cacheSize.observe(viewLifecycleOwner) { size.text = getString(R.string.cache_size, Formatter.formatFileSize(requireContext(), it)) }
        // The size is requested again each time the view is created.
        CacheSettingsViewModel.reload(viewModel)
        val clear = Button(requireContext()).apply {
            setText(R.string.clear_cache)
            setOnClickListener {
                // onFinally is set on the returned task, so the size is reloaded after either
                // success or failure.
                CacheSettingsViewModel.clearCache(lifecycleScope, requireContext(), CacheActionCoroutine(this@CacheFragment, null, 11))
                    .onFinally = FinallyCallback { _, _ -> CacheSettingsViewModel.reload(viewModel) }
            }
        }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(size); addView(clear)
        }
    }
}
