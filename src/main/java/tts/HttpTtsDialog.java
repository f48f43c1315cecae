package tts;

import androidx.fragment.app.Fragment;

/** The dialog of online speech engines, until it joins the build. */
public class HttpTtsDialog extends Fragment {
}
