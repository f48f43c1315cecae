package browser;

import androidx.lifecycle.ViewModel;

/** The state of the browser dialog. */
public class BrowserViewModel extends ViewModel {
}
