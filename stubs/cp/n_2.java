// An EPUB book's metadata (unidentified EPUB library).
package cp;

import java.util.List;

public class n_2 {
    public final String identifier;
    public final String title;
    public final List creators;
    public final String publisher;
    public final String language;
    public final String date;
    public final String description;
    public final List subjects;
    public final String rights;

    public n_2(String identifier, String title, List creators, String publisher, String language, String date, String description, List subjects, String rights) {
        this.identifier = identifier;
        this.title = title;
        this.creators = creators;
        this.publisher = publisher;
        this.language = language;
        this.date = date;
        this.description = description;
        this.subjects = subjects;
        this.rights = rights;
    }
}
