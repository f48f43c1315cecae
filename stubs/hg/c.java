// Stand-in for a merged library holder (not served here): the Uploader's parts (c, i) and the
// realtime auto-fetch (b, the connection; e, read the update stream).
package hg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class c {
    public Object b, c, i;
    public String lastMessage;

    public c(Object b) {
        this.b = b;
    }

    public void e(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        for (String line; (line = reader.readLine()) != null; ) {
            sb.append(line);
        }
        lastMessage = sb.toString();
    }
}
