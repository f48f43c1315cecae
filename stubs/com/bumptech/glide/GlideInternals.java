package com.bumptech.glide;

/**
 * Hands on what Glide keeps package-private for the registry set-up in
 * app.util.compat.ObjectWriter.buildGlideRegistry: the Glide instance's GlideContext and its
 * ImageDecoder-for-bitmaps experiment flag.
 */
public final class GlideInternals {
    private GlideInternals() {
    }

    public static GlideContext glideContext(Glide glide) {
        return glide.getGlideContext();
    }

    public static boolean imageDecoderForBitmaps(GlideExperiments experiments) {
        return experiments.isEnabled(GlideBuilder.EnableImageDecoderForBitmaps.class);
    }
}
