package requests;

/** Plain stand-in: a request's number in an unidentified library's dispatcher. */
public final class Token {
    public final int id;

    public Token(int id) {
        this.id = id;
    }
}
