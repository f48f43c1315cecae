package io.legado.app.ui.file;

import androidx.appcompat.app.AppCompatActivity;

/** The file manager; only what its list's long-press menu reads, until the screen joins the build. */
public abstract class FileManageActivity extends AppCompatActivity {

    public abstract FileManageViewModel getViewModel();
}
