/*
 * Builds the My page in code: a vertical list inside a ScrollView, with one tappable row per
 * screen, then the web service switch and the address line under it. Turning the switch on starts
 * WebService. Turning it off stops the service and blanks the address. The address itself arrives
 * as a "webService" event and is shown while the page's view exists.
 */
package io.legado.app.ui.main.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.legado.app.release.R;

import io.legado.app.service.WebService;
import io.legado.app.ui.about.AboutActivity;
import io.legado.app.ui.about.ReadRecordActivity;
import io.legado.app.ui.autoTask.AutoTaskActivity;
import io.legado.app.ui.book.source.manage.BookSourceActivity;
import io.legado.app.ui.config.BottomBarSkinActivity;
import io.legado.app.ui.config.ConfigActivity;
import io.legado.app.ui.file.FileManageActivity;

/**
 * The main screen's My page: one entry for each screen that no other screen opens, and the web
 * service's switch with the address that the service posts.
 */
public class MyFragment extends Fragment {
    public SwitchCompat webSwitch;
    public TextView webAddress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater's context is used for every view and for starting or stopping the service.
        Context context = inflater.getContext();
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        addEntry(list, R.string.my_setting, ConfigActivity.class);
        addEntry(list, R.string.my_book_source, BookSourceActivity.class);
        addEntry(list, R.string.my_bottom_bar_skin, BottomBarSkinActivity.class);
        addEntry(list, R.string.my_file_manage, FileManageActivity.class);
        addEntry(list, R.string.my_auto_task, AutoTaskActivity.class);
        addEntry(list, R.string.my_read_record, ReadRecordActivity.class);
        addEntry(list, R.string.my_about, AboutActivity.class);
        webSwitch = new SwitchCompat(context);
        // With an id, the switch's checked state is saved and put back when the view is recreated.
        // The listener is already set by then, so a restored checked state runs it and calls
        // startService again.
        webSwitch.setId(R.id.web_switch);
        webSwitch.setText(R.string.web_service);
        webSwitch.setPadding(pad(), pad(), pad(), pad());
        webSwitch.setOnCheckedChangeListener((button, on) -> {
            Intent intent = new Intent(context, WebService.class);
            if (on) {
                context.startService(intent);
            } else {
                context.stopService(intent);
                webAddress.setText("");
            }
        });
        list.addView(webSwitch);
        webAddress = new TextView(context);
        webAddress.setId(R.id.web_address);
        // TextView does not save its text unless asked, so this keeps the shown address across
        // recreation.
        webAddress.setFreezesText(true);
        webAddress.setPadding(pad(), 0, pad(), pad());
        list.addView(webAddress);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        return scroll;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Tied to the view's lifecycle, so each new view gets its own observer and none outlives
        // it.
        LiveEventBus.get("webService", String.class).observe(getViewLifecycleOwner(), address -> webAddress.setText(address));
    }

    private int pad() {
        // 16 dp in pixels, truncated: at density 1.5 this is 24, at 2.75 it is 44.
        return (int) (16 * getResources().getDisplayMetrics().density);
    }

    private void addEntry(LinearLayout list, int title, Class<?> screen) {
        TextView entry = new TextView(list.getContext());
        entry.setText(title);
        entry.setPadding(pad(), pad(), pad(), pad());
        // The context is fetched at tap time, when the fragment is attached.
        entry.setOnClickListener(v -> startActivity(new Intent(requireContext(), screen)));
        list.addView(entry);
    }
}
