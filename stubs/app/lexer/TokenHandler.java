// Plain stand-in for a library part not identified here, which app.bridge.TaggedDelegate runs in its handler chain.
package app.lexer;

import app.options.ParseOptions;
import app.parse.ParseState;
import app.token.TokenSpan;

public interface TokenHandler {
    boolean handle(TokenSpan span, int index, ParseOptions options, boolean enabled, ParseState state);
}
