package app.ui.sourceedit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.legado.app.release.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.dispatch2.CallbackDispatcher;
import io.legado.app.data.entities.BaseSource;
import kotlin.reflect.KProperty;

/** The source editor: a field per row and a toolbar menu to save, show or drop the login. */
public class SourceEditFragment extends Fragment {
    public static final KProperty[] delegatedProperties = new KProperty[0];
    public BaseSource source;
    public List<EditEntity> editEntities = new ArrayList<>();
    public boolean isSaving;
    public boolean saveRequested;
    public Toolbar toolbar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        toolbar = new Toolbar(requireContext());
        toolbar.inflateMenu(R.menu.source_edit);
        toolbar.setOnMenuItemClickListener(new CallbackDispatcher(this, 0, source));
        return toolbar;
    }

    /** The edited fields by key, in row order. */
    public LinkedHashMap<String, String> toFieldMap(List<EditEntity> entities) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        for (EditEntity entity : entities) {
            map.put(entity.key, entity.value);
        }
        return map;
    }

    /** One edited field. */
    public static final class EditEntity {
        public final String key;
        public String value;

        public EditEntity(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
