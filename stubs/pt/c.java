// Stand-in for Markwon (not served here): shows the markdown text in a TextView.
package pt;

import android.content.Context;
import android.widget.TextView;

public class c {
    public static b6.m_2 a(Context context) {
        return new b6.m_2();
    }

    public CharSequence c(String markdown) {
        // Returns the text unparsed, unlike Markwon's toMarkdown, which renders the markdown into
        // styled spans.
        return markdown;
    }

    public void b(TextView view, Object text) {
        view.setText((CharSequence) text);
    }
}
