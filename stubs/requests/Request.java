package requests;

/** Plain stand-in: a text request of an unidentified library. */
public final class Request {
    public final Token token;
    public final String text;

    public Request(Token token, String text, int flags) {
        this.token = token;
        this.text = text;
    }
}
