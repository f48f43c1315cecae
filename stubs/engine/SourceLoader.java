package engine;

import static kem.LatticeEngine.field;
import static kem.LatticeEngine.invoke;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ModelLoader;

import java.lang.reflect.Field;
import java.util.concurrent.Executor;

/**
 * Glide's package-private SourceGenerator with the state that its fetch callback reads and writes:
 * the load in progress, the decode job it reports to, and the data waiting for the disk cache. Each
 * part is the generator's own, reached through reflection, so the engine runs on what it is handed.
 */
public class SourceLoader {
    private final Object generator;

    /** The generator of a fetch callback that Glide handed to a DataFetcher. */
    public SourceLoader(Object generator) {
        this.generator = generator;
    }

    public ModelLoader.LoadData<?> getLoadingData() {
        return (ModelLoader.LoadData<?>) field(generator, "loadData");
    }

    public Object getDataToCache() {
        return field(generator, "dataToCache");
    }

    public void setDataToCache(Object data) {
        set(generator, "dataToCache", data);
    }

    public Key getOriginalKey() {
        return (Key) field(generator, "originalKey");
    }

    public Helper getHelper() {
        return new Helper((DiskCacheStrategy) invoke(field(generator, "helper"), "getDiskCacheStrategy", new Class<?>[0]));
    }

    public DecodeJob getCallback() {
        return new DecodeJob(field(generator, "cb"));
    }

    static void set(Object owner, String name, Object value) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            field.set(owner, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** DecodeHelper: the request's disk cache strategy. */
    public static final class Helper {
        private final DiskCacheStrategy diskCacheStrategy;

        Helper(DiskCacheStrategy diskCacheStrategy) {
            this.diskCacheStrategy = diskCacheStrategy;
        }

        public DiskCacheStrategy getDiskCacheStrategy() {
            return diskCacheStrategy;
        }
    }

    /** EngineJob: the executors that a rescheduled job runs on; they run the decode job itself. */
    public static final class EngineJob {
        private final Object job;

        EngineJob(Object job) {
            this.job = job;
        }

        public boolean getUseUnlimitedPool() {
            return (Boolean) field(job, "useUnlimitedSourceGeneratorPool");
        }

        private Executor executor(String name) {
            Executor executor = (Executor) field(job, name);
            // Unlike Glide's own executor fields, this wrapper hands Glide's executor the Glide
            // job inside a DecodeJob of this class rather than the DecodeJob itself, and passes
            // any other command on unchanged.
            return command -> executor.execute(command instanceof DecodeJob ? (Runnable) ((DecodeJob) command).job : command);
        }

        public Executor getUnlimitedExecutor() {
            return executor("sourceUnlimitedExecutor");
        }

        public Executor getSourceExecutor() {
            return executor("sourceExecutor");
        }
    }

    /** DecodeJob: why it runs next (1 initialise, 2 switch to the source service, 3 decode data). */
    public static class DecodeJob implements Runnable {
        private final Object job;

        DecodeJob(Object job) {
            this.job = job;
        }

        public int getRunReason() {
            // Glide keeps the run reason as an enum, and here its ordinal plus one stands for it,
            // so setRunReason throws ArrayIndexOutOfBoundsException for a value below 1 or above
            // the number of Glide's reasons.
            return ((Enum<?>) field(job, "runReason")).ordinal() + 1;
        }

        public void setRunReason(int reason) {
            Object[] reasons = field(job, "runReason").getClass().getEnumConstants();
            set(job, "runReason", reasons[reason - 1]);
        }

        public EngineJob getCallback() {
            return new EngineJob(field(job, "callback"));
        }

        public void onDataFetcherReady(Key sourceKey, Object data, DataFetcher<?> fetcher, DataSource source, Key originalKey) {
            invoke(job, "onDataFetcherReady", new Class<?>[]{Key.class, Object.class, DataFetcher.class, DataSource.class, Key.class},
                    sourceKey, data, fetcher, source, originalKey);
        }

        public void onDataFetcherFailed(Key key, Exception e, DataFetcher<?> fetcher, DataSource source) {
            invoke(job, "onDataFetcherFailed", new Class<?>[]{Key.class, Exception.class, DataFetcher.class, DataSource.class},
                    key, e, fetcher, source);
        }

        @Override
        public void run() {
            ((Runnable) job).run();
        }
    }
}
