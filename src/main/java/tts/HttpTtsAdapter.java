package tts;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import adapter.RecyclerAdapter;
import io.legado.app.data.entities.HttpTTS;

/** The list of online speech engines; only what its long-press reads, until its dialog joins the build. */
public abstract class HttpTtsAdapter extends RecyclerAdapter<HttpTTS, ViewBinding> {

    public HttpTtsAdapter(Context context) {
        super(context);
    }
}
