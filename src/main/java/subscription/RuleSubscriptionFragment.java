package subscription;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.callbacks.CallbackDispatcher;
import app.ui.binding2.RssItemBinding;

/** The main screen's subscription page: its first entry opens the rule subscriptions. */
public class RuleSubscriptionFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        RssItemBinding header = (RssItemBinding) new CallbackDispatcher(this, 9).invoke(list);
        list.addView(header.getRoot());
        return list;
    }
}
