/*
 * A dialog whose whole view is one button. A tap hands the fragment's lifecycle scope, its context
 * and a CacheActionCoroutine of kind 14 to CacheSettingsViewModel.clearCache. Work in
 * lifecycleScope is cancelled when the fragment is destroyed.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.lifecycleScope
import app.cache.actions.CacheActionCoroutine
import app.ui.source.CacheSettingsViewModel
import base.BaseDialogFragment
import com.legado.app.release.R

/** The cache dialog: its button clears the app's cache. */
class CacheDialogFragment : BaseDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Button(requireContext()).apply {
            setText(R.string.clear_cache)
            setOnClickListener { CacheSettingsViewModel.clearCache(lifecycleScope, requireContext(), CacheActionCoroutine(this@CacheDialogFragment, null, 14)) }
        }
}
