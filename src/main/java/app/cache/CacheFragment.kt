package app.cache

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.cache.actions.CacheActionCoroutine
import app.ui.source.CacheSettingsViewModel
import com.legado.app.release.R

/** The cache screen: its button clears the app's cache. */
class CacheFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Button(requireContext()).apply {
            setText(R.string.clear_cache)
            setOnClickListener { CacheSettingsViewModel.clearCache(lifecycleScope, requireContext(), CacheActionCoroutine(this@CacheFragment, null, 11)) }
        }
}
