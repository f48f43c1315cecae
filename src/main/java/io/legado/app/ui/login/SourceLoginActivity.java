package io.legado.app.ui.login;

import androidx.appcompat.app.AppCompatActivity;

/** The login screen of a source (extras "type" and "key"), until it joins the build. */
public class SourceLoginActivity extends AppCompatActivity {
}
