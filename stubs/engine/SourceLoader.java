package engine;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ModelLoader;

import java.util.concurrent.Executor;

/**
 * Glide's package-private SourceGenerator with the state that its fetch callback reads: the load
 * in progress, the decode job it reports to, and the data waiting for the disk cache. The decode
 * job is a plain stand-in that keeps what it is handed; the engine behind it is not rebuilt.
 */
public class SourceLoader {
    public volatile ModelLoader.LoadData<?> loadingData;
    public volatile Object dataToCache;
    public final Key originalKey;
    public final Helper helper;
    public final DecodeJob callback;

    public SourceLoader(Key originalKey, DiskCacheStrategy strategy, DecodeJob callback) {
        this.originalKey = originalKey;
        this.helper = new Helper(strategy);
        this.callback = callback;
    }

    /** DecodeHelper: the request's disk cache strategy. */
    public static final class Helper {
        public final DiskCacheStrategy diskCacheStrategy;

        Helper(DiskCacheStrategy diskCacheStrategy) {
            this.diskCacheStrategy = diskCacheStrategy;
        }
    }

    /** EngineJob: the executors that a rescheduled job runs on. */
    public static final class EngineJob {
        public final boolean useUnlimitedPool;
        public final Executor unlimitedExecutor;
        public final Executor sourceExecutor;

        public EngineJob(boolean useUnlimitedPool, Executor unlimitedExecutor, Executor sourceExecutor) {
            this.useUnlimitedPool = useUnlimitedPool;
            this.unlimitedExecutor = unlimitedExecutor;
            this.sourceExecutor = sourceExecutor;
        }
    }

    /** DecodeJob: why it runs next (2 = switch to the source service) and what it was handed. */
    public static class DecodeJob implements Runnable {
        public int runReason;
        public final EngineJob callback;
        public Object data;
        public Exception failure;

        public DecodeJob(EngineJob callback) {
            this.callback = callback;
        }

        public void onDataFetcherReady(Key sourceKey, Object data, DataFetcher<?> fetcher, DataSource source, Key originalKey) {
            this.data = data;
        }

        public void onDataFetcherFailed(Key key, Exception e, DataFetcher<?> fetcher, DataSource source) {
            this.failure = e;
        }

        @Override
        public void run() {
        }
    }
}
