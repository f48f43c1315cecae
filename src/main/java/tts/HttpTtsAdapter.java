/*
 * Binds the stored HttpTTS engines to radio rows. convert checks the row whose id, as text, equals
 * the ttsEngine string preference. A click on the radio writes that id and closes the dialog. The
 * chosen engine lives only in the preferences; the adapter keeps no selection of its own.
 */
package tts;

import android.view.ViewGroup;

import androidx.preference.PreferenceManager;

import java.util.List;

import adapter.ItemViewHolder;
import adapter.RecyclerAdapter;
import app.skin.ItemLongClickListener;
import app.ui.binding2.HttpTtsItemBinding;
import io.legado.app.data.entities.HttpTTS;

/**
 * The list of online speech engines: a row shows the engine's name, checked for the chosen one
 * (preference "ttsEngine", its id); a tap on the name chooses it; a long press opens its login.
 */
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
        // Ids are compared as strings, so engine id 5 matches a stored "5"; with no preference set
        // the comparison is against null and no row is checked.
        binding.nameRadio.setChecked(String.valueOf(item.getId()).equals(
                PreferenceManager.getDefaultSharedPreferences(context).getString("ttsEngine", null)));
    }

    @Override
    public void registerListener(ItemViewHolder holder, HttpTtsItemBinding binding) {
        binding.getRoot().setOnLongClickListener(new ItemLongClickListener(this, holder, dialog, 2));
        binding.nameRadio.setOnClickListener(view -> {
            // The position is read at click time because holders are reused for other rows; when
            // getItem yields null, the click changes nothing.
            HttpTTS item = getItem(holder.getLayoutPosition());
            if (item != null) {
                // apply writes to disk in the background but updates the in-memory preferences at
                // once, so a later convert sees the new choice.
                PreferenceManager.getDefaultSharedPreferences(context).edit().putString("ttsEngine", String.valueOf(item.getId())).apply();
                dialog.dismiss();
            }
        });
    }
}
