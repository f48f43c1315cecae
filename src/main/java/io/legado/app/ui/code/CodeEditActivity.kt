package io.legado.app.ui.code

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.ui.support.ActionRunnable
import editor.LoadState

/** The code editor: a web page that edits code; while it loads the page stays hidden, and a load that takes too long fails. */
class CodeEditActivity : AppCompatActivity() {
    @JvmField
    var editorWebView: WebView? = null

    @JvmField
    var loadState = LoadState.LOADING

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        editorWebView = WebView(this).also {
            setContentView(it)
            it.postDelayed(ActionRunnable(this, 8, it), LOAD_TIMEOUT_MS)
        }
        refreshLoadState()
    }

    /** Shows the editor once loaded, hides it while loading or after a failure. */
    fun refreshLoadState() {
        editorWebView?.visibility = if (loadState == LoadState.LOADED) View.VISIBLE else View.INVISIBLE
    }

    companion object {
        const val LOAD_TIMEOUT_MS = 15_000L
    }
}
