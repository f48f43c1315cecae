/*
 * Sets up Glide for the app: network image URLs are fetched through OkHttp, and streams or buffers
 * that hold SVG text are decoded into SVG objects and then turned into bitmaps.
 */
package io.legado.app.help.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.module.GlideModule;
import com.bumptech.glide.util.ByteBufferUtil;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import app.util2.CommonHelper;

/**
 * The app's Glide module (declared in the manifest): image URLs load through OkHttp, as
 * app.util.compat.ObjectWriter.buildGlideRegistry swaps them, and SVG images decode with
 * AndroidSVG and render to bitmaps with CommonHelper's transcoder.
 */
public class ImageGlideModule extends AppGlideModule implements GlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // replace drops Glide's built-in loaders for GlideUrl, so every such URL is fetched
        // through OkHttp.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory());
        SvgDecoder decoder = new SvgDecoder();
        // prepend puts the SVG decoder ahead of the existing decoders for both source types, so it
        // is asked first, and handles decides whether it takes the data.
        registry.prepend(InputStream.class, SVG.class, decoder);
        registry.prepend(ByteBuffer.class, SVG.class, decoder);
        registry.register(SVG.class, Bitmap.class, new CommonHelper(0));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    /** Decodes a stream or buffer whose first kilobyte holds an svg element. */
    static final class SvgDecoder implements ResourceDecoder {
        /**
         * A ByteBuffer is read through a stream view of it; any other source is used as the
         * InputStream itself.
         */
        private static InputStream stream(Object source) {
            return source instanceof ByteBuffer ? ByteBufferUtil.toStream((ByteBuffer) source) : (InputStream) source;
        }

        @Override
        public boolean handles(Object source, Options options) throws IOException {
            byte[] head = new byte[1024];
            // A single read may return fewer than 1024 bytes, and only those bytes are searched;
            // an empty source reads -1 and is refused.
            int length = stream(source).read(head);
            return length > 0 && new String(head, 0, length, StandardCharsets.UTF_8).contains("<svg");
        }

        @Override
        public Resource<SVG> decode(Object source, int width, int height, Options options) throws IOException {
            // The width and height play no part here; a parse failure is rethrown as an
            // IOException, the error type that ResourceDecoder declares.
            try {
                return new SimpleResource<>(SVG.getFromInputStream(stream(source)));
            } catch (SVGParseException e) {
                throw new IOException("Cannot load SVG from stream", e);
            }
        }
    }
}
