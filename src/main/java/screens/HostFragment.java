package screens;

import androidx.fragment.app.Fragment;

/** A screen fragment that hosts actions such as the update check. */
public class HostFragment extends Fragment {
}
