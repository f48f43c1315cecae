package androidx.camera.core.impl;

import android.util.Size;
import androidx.camera.core.DynamicRange;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for CameraX's SessionConfig (camera-core, not served here): a capture session's
 * template, surfaces and error listener; no camera opens it, and a session error is its name.
 */
public final class SessionConfig {
    public final int templateType;
    public final List<DeferrableSurface> surfaces;
    public final ErrorListener errorListener;

    SessionConfig(int templateType, List<DeferrableSurface> surfaces, ErrorListener errorListener) {
        this.templateType = templateType;
        this.surfaces = Collections.unmodifiableList(surfaces);
        this.errorListener = errorListener;
    }

    public List<DeferrableSurface> getSurfaces() {
        return surfaces;
    }

    /** Told when the session fails. */
    public interface ErrorListener {
        void onError(SessionConfig sessionConfig, String error);
    }

    /** Hands errors on to its listener until it is closed. */
    public static final class CloseableErrorListener implements ErrorListener {
        private volatile ErrorListener listener;

        public CloseableErrorListener(ErrorListener listener) {
            this.listener = listener;
        }

        @Override
        public void onError(SessionConfig sessionConfig, String error) {
            ErrorListener current = listener;
            if (current != null) {
                current.onError(sessionConfig, error);
            }
        }

        public void close() {
            listener = null;
        }
    }

    public static final class Builder {
        private final List<DeferrableSurface> surfaces = new ArrayList<>();
        private int templateType = -1;
        private ErrorListener errorListener;

        /** The config and size only shape a real camera's stream, which this stand-in has not. */
        public static Builder createFrom(Object useCaseConfig, Size resolution) {
            return new Builder();
        }

        public void setTemplateType(int templateType) {
            this.templateType = templateType;
        }

        /**
         * The dynamic range and mirror mode are dropped here, while CameraX keeps them with the
         * surface's output.
         */
        public void addSurface(DeferrableSurface surface, DynamicRange dynamicRange, int mirrorMode) {
            surfaces.add(surface);
        }

        public void setErrorListener(ErrorListener errorListener) {
            this.errorListener = errorListener;
        }

        public SessionConfig build() {
            return new SessionConfig(templateType, new ArrayList<>(surfaces), errorListener);
        }
    }
}
