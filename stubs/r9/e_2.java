// Glide's image header parser with the MPF check (e) of later Glide versions, which 4.16 lacks.
package r9;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface e_2 extends ImageHeaderParser {
    boolean e(ByteBuffer buffer, ArrayPool pool) throws IOException;
}
