/*
 * The fragment's whole view is a single button; a tap calls ObjectWriter.checkForUpdate with this
 * fragment and false.
 */
package screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.legado.app.release.R;

import app.util.compat.ObjectWriter;

/** A screen fragment that hosts actions such as the update check. */
public class HostFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The button is the root view, so no layout is inflated and container is not used.
        Button checkUpdate = new Button(requireContext());
        checkUpdate.setText(R.string.check_update);
        checkUpdate.setOnClickListener(v -> ObjectWriter.checkForUpdate(this, false));
        return checkUpdate;
    }
}
