package io.legado.app.ui.rss.read;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.dispatch.DispatchingSupplier;
import io.legado.app.data.entities.RssSource;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Reads an RSS article; its page's scripts reach the app through RssJsExtensions. */
public class ReadRssActivity extends AppCompatActivity {
    public static Lazy sharedLazy;
    public final Lazy jsExtensions = LazyKt.lazy(new DispatchingSupplier(this, 12));

    public ReadRssViewModel getViewModel() {
        return new ViewModelProvider(this).get(ReadRssViewModel.class);
    }

    public static class ReadRssViewModel extends ViewModel {
        public RssSource rssSource;
    }
}
