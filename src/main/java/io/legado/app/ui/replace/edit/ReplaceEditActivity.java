package io.legado.app.ui.replace.edit;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The replace-rule editor. Its screen comes with its own issue; CommonHelper.newReplaceEditIntent
 * starts it with the extras id, pattern, isRegex and scope.
 */
public class ReplaceEditActivity extends AppCompatActivity {
}
