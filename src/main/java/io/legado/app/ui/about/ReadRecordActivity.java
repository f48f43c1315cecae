/*
 * Lists every stored reading record in the order the DAO returns them. It shows each record's
 * book, author and minutes, and puts the first record's book name and the summed reading time in
 * the header. The records are read synchronously in initView, and both the list and the totals
 * come from that one list.
 */
package io.legado.app.ui.about;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.legado.app.release.R;

import java.util.List;

import adapter.ItemViewHolder;
import adapter.RecyclerAdapter;
import app.binding.ActivityBindingFactory;
import app.ui.binding2.OneLineTextItemBinding;
import base.VMBaseActivity;
import database.AppDatabaseProvider;
import io.legado.app.data.entities.ReadRecord;
import layoutbinding.ReadRecordBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** The screen of reading records: the stored records, latest read first, under the last book read and the total time. */
public class ReadRecordActivity extends VMBaseActivity {
    public final Lazy bindingDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ActivityBindingFactory(this, 10));

    @Override
    public ReadRecordBinding getViewBinding() {
        return (ReadRecordBinding) bindingDelegate.getValue();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        RecyclerAdapter<ReadRecord, OneLineTextItemBinding> adapter = new RecyclerAdapter<>(this) {
            @Override
            public OneLineTextItemBinding getViewBinding(ViewGroup parent) {
                return OneLineTextItemBinding.inflate(inflater, parent);
            }

            @Override
            public void convert(ItemViewHolder holder, OneLineTextItemBinding binding, ReadRecord item, List<Object> payloads) {
                // The integer division by 60000 turns milliseconds into whole minutes, truncated:
                // a readTime of 150000 shows as 2.
                binding.textView.setText(getString(R.string.read_record_row, item.bookName, item.author, item.readTime / 60000));
            }
        };
        ReadRecordBinding binding = getViewBinding();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The records are read once when the screen is built, so new records appear only when the
        // activity is recreated.
        List<ReadRecord> records = AppDatabaseProvider.get().readRecordDao().getAll();
        adapter.setItems(records);
        // A long total avoids overflow when many large readTime values are summed.
        long total = 0;
        for (ReadRecord record : records) {
            total += record.readTime;
        }
        // With no records the header name is blank rather than reading index 0 of an empty list.
        binding.tvBookName.setText(records.isEmpty() ? "" : records.get(0).bookName);
        // The total is also truncated to minutes, so three records of 40000 each (120000) show 2,
        // not the sum of their truncated minutes, which would be 0.
        binding.tvReadingTime.setText(getString(R.string.read_record_total, total / 60000));
        binding.tvEmpty.setText(R.string.read_record_empty);
        // The empty message shows only when there are no records, and the list stays in place
        // behind it.
        binding.tvEmpty.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
