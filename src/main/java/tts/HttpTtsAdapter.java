package tts;

import android.view.ViewGroup;

import java.util.List;

import adapter.ItemViewHolder;
import adapter.RecyclerAdapter;
import app.skin.ItemLongClickListener;
import app.ui.binding2.HttpTtsItemBinding;
import io.legado.app.data.entities.HttpTTS;

/** The list of online speech engines: a row shows the engine's name; a long press opens its login. */
public class HttpTtsAdapter extends RecyclerAdapter<HttpTTS, HttpTtsItemBinding> {
    private final HttpTtsDialog dialog;

    public HttpTtsAdapter(HttpTtsDialog dialog) {
        super(dialog.requireContext());
        this.dialog = dialog;
    }

    @Override
    public HttpTtsItemBinding getViewBinding(ViewGroup parent) {
        return HttpTtsItemBinding.inflate(inflater, parent);
    }

    @Override
    public void convert(ItemViewHolder holder, HttpTtsItemBinding binding, HttpTTS item, List<Object> payloads) {
        binding.nameRadio.setText(item.getName());
    }

    @Override
    public void registerListener(ItemViewHolder holder, HttpTtsItemBinding binding) {
        binding.getRoot().setOnLongClickListener(new ItemLongClickListener(this, holder, dialog, 2));
    }
}
