/*
 * Builds the subscription page as a vertical LinearLayout of two rss rows. The first row comes
 * from a CallbackDispatcher, and the second is a favorites row that opens RssFavoritesActivity.
 * Each row's root is added to the list explicitly after its binding is made.
 */
package subscription;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.legado.app.release.R;

import app.callbacks.CallbackDispatcher;
import app.ui.binding2.RssItemBinding;
import io.legado.app.ui.rss.favorites.RssFavoritesActivity;

/** The main screen's subscription page: its entries open the rule subscriptions and the favorites. */
public class RuleSubscriptionFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        // The dispatcher gets this fragment and kind 9 and is invoked with the list; its result is
        // cast to the first row's binding.
        RssItemBinding header = (RssItemBinding) new CallbackDispatcher(this, 9).invoke(list);
        list.addView(header.getRoot());
        RssItemBinding favorites = RssItemBinding.inflate(inflater, list);
        favorites.tvName.setText(R.string.favorites);
        favorites.ivIcon.setImageResource(R.drawable.image_legado);
        // The Intent is built at click time from requireContext, so the fragment must still be
        // attached when the row is tapped.
        favorites.getRoot().setOnClickListener(v -> startActivity(new Intent(requireContext(), RssFavoritesActivity.class)));
        list.addView(favorites.getRoot());
        return list;
    }
}
