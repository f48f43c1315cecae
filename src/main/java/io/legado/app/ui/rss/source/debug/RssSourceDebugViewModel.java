package io.legado.app.ui.rss.source.debug;

import androidx.lifecycle.ViewModel;

/** View model of RssSourceDebugActivity. */
public class RssSourceDebugViewModel extends ViewModel {
}
