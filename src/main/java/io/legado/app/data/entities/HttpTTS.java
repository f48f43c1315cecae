/*
 * Stores an online speech engine as a Room row; its id is not generated, so it has to be set
 * before saving, and the name and url start empty rather than null.
 */
package io.legado.app.data.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** An online speech engine: its id, its name and how one logs in to it. */
@Entity(tableName = "httpTTS")
public class HttpTTS {
    @PrimaryKey
    public long id;
    public String name = "";
    public String loginUrl;
    public String loginUi;
    /** The engine's address; a segment's text is appended to it, URL-encoded. */
    public String url = "";

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLoginUrl() {
        return loginUrl;
    }

    public String getLoginUi() {
        return loginUi;
    }
}
