/*
 * Turns each entry of the activity's files list into a row with the file's name, size and modified
 * date, and imports that file through LocalBook when the row is tapped. Row count and contents
 * both read the activity's list directly, so they follow whatever reload last put in it.
 */
package io.legado.app.ui.book.import_.local;

import android.text.format.DateFormat;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;

import app.ui.binding2.ImportBookItemBinding;
import app.util.FontDialogs;
import localbook.LocalBook;
import util.AppLog;

/** The import screen's rows: a book file's name, size and date; checked once imported. */
public class ImportBookAdapter extends RecyclerView.Adapter<ImportBookAdapter.Holder> {
    private final ImportBookActivity activity;

    public ImportBookAdapter(ImportBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(ImportBookItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The file is captured per bind, so a tap imports the file this row shows now, not one it
        // showed before being reused.
        DocumentFile file = activity.files.get(position);
        ImportBookItemBinding binding = holder.binding;
        binding.nameText.setText(file.getName());
        binding.tagText.setText("TXT");
        binding.sizeText.setText(Formatter.formatFileSize(activity, file.length()));
        binding.dateText.setText(DateFormat.getDateFormat(activity).format(file.lastModified()));
        // The box only displays state; taps go to the row. It is reset on every bind because
        // holders are reused, and a recycled row would otherwise still show another file as
        // imported.
        binding.selectCheckBox.setClickable(false);
        binding.selectCheckBox.setChecked(false);
        binding.getRoot().setOnClickListener(v -> {
            // On failure the error is logged and its message is shown as a toast, and the box
            // stays unchecked.
            try {
                LocalBook.importFile(activity, file);
                binding.selectCheckBox.setChecked(true);
            } catch (IOException e) {
                AppLog.logError("import book", e);
                FontDialogs.showToast(activity, e.getLocalizedMessage(), android.widget.Toast.LENGTH_SHORT);
            }
        });
    }

    @Override
    public int getItemCount() {
        return activity.files.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImportBookItemBinding binding;

        Holder(ImportBookItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
