/*
 * Holds the parent folder that FileManageActivity.refresh puts first in the list, or null while at
 * the top folder.
 */
package io.legado.app.ui.file;

import androidx.lifecycle.ViewModel;

import java.io.File;

/** The file manager's state: the list's entry that goes up a folder. */
public class FileManageViewModel extends ViewModel {
    public File goBackFile;

    public File getGoBackFile() {
        return goBackFile;
    }
}
