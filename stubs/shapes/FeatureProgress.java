package shapes;

/**
 * Stub for graphics-shapes' internal ProgressableFeature: a feature and where it lies along the
 * outline, from 0 to 1.
 */
public final class FeatureProgress {
    public final float progress;
    public final Feature feature;

    public FeatureProgress(float progress, Feature feature) {
        this.progress = progress;
        this.feature = feature;
    }
}
