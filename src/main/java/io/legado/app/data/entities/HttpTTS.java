package io.legado.app.data.entities;

/** An online speech engine: its id and how one logs in to it. */
public class HttpTTS {
    public long id;
    public String loginUrl;
    public String loginUi;
    /** The engine's address; a segment's text is appended to it, URL-encoded. */
    public String url = "";

    public long getId() {
        return id;
    }

    public String getLoginUrl() {
        return loginUrl;
    }

    public String getLoginUi() {
        return loginUi;
    }
}
