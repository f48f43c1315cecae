/*
 * convert first splits the command with tokenize. It then walks the words after "curl", collecting
 * a URL, a method, headers and data pieces, and finally returns either a bare URL or the URL plus
 * a JSON option. convertChecked wraps convert and parses the produced rule back, so whatever it
 * returns has an http or https URL and a readable option. Every failure is a ConversionException
 * carrying a Reason and, in most cases, the word that caused it.
 */
package io.legado.app.ui.code;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Turns a curl command into the app's request rule: the URL, followed, when the request is more
 * than a plain GET, by ",{json}" with its method, headers and body.
 */
public final class CurlAnalyzeUrlConverter {
    /** Why a command could not be converted; the menu picks its message by ordinal. */
    public enum Reason { EMPTY_INPUT, INVALID_CURL, MISSING_URL, INVALID_ANALYZE_URL, UNSUPPORTED_METHOD, UNSUPPORTED_OPTION }

    public static final class ConversionException extends Exception {
        private final Reason reason;
        private final String detail;

        public ConversionException(Reason reason, String detail) {
            // The message is the reason's name plus ": detail" when there is a detail, as in
            // "INVALID_CURL: -H".
            super(reason + (detail == null ? "" : ": " + detail));
            this.reason = reason;
            this.detail = detail;
        }

        public Reason getReason() {
            return reason;
        }

        public String getDetail() {
            return detail;
        }
    }

    private CurlAnalyzeUrlConverter() {
    }

    public static String convert(String command) throws ConversionException {
        List<String> args = tokenize(command);
        if (args.isEmpty()) {
            throw new ConversionException(Reason.EMPTY_INPUT, null);
        }
        // The first word must be exactly "curl"; a path such as /usr/bin/curl is rejected as
        // INVALID_CURL.
        if (!args.get(0).equals("curl")) {
            throw new ConversionException(Reason.INVALID_CURL, args.get(0));
        }
        String url = null;
        String method = null;
        boolean get = false;
        Map<String, String> headers = new LinkedHashMap<>();
        List<String> data = new ArrayList<>();
        for (int i = 1; i < args.size(); i++) {
            String arg = args.get(i);
            // A lone "-" counts as a plain word, not an option. Only the first plain word becomes
            // the URL and later ones are skipped, though "--url" still overrides it.
            if (!arg.startsWith("-") || arg.length() == 1) {
                if (url == null) {
                    url = arg;
                }
                continue;
            }
            switch (arg) {
                case "-X": case "--request":
                    // Upper-cased, so "-X post" gives POST. Any method other than GET and POST
                    // fails later as UNSUPPORTED_METHOD.
                    method = value(args, ++i).toUpperCase(Locale.ROOT);
                    break;
                case "-H": case "--header": {
                    String header = value(args, ++i);
                    int colon = header.indexOf(':');
                    // A header with no colon, or one that starts with a colon such as ": x", is
                    // rejected. A repeated name, or a later -A, -e or -b for the same name,
                    // replaces the earlier value but keeps the first position.
                    if (colon <= 0) {
                        throw new ConversionException(Reason.INVALID_CURL, header);
                    }
                    headers.put(header.substring(0, colon).trim(), header.substring(colon + 1).trim());
                    break;
                }
                case "-d": case "--data": case "--data-raw": case "--data-binary": case "--data-ascii":
                    data.add(value(args, ++i));
                    break;
                case "-A": case "--user-agent":
                    headers.put("User-Agent", value(args, ++i));
                    break;
                case "-e": case "--referer":
                    headers.put("Referer", value(args, ++i));
                    break;
                case "-b": case "--cookie":
                    headers.put("Cookie", value(args, ++i));
                    break;
                case "--url":
                    url = value(args, ++i);
                    break;
                case "-G": case "--get":
                    get = true;
                    break;
                // These options do not affect the rule, so they are accepted and dropped. Any
                // other dash word fails as UNSUPPORTED_OPTION.
                case "--compressed": case "-s": case "--silent": case "-L": case "--location": case "-k": case "--insecure": case "-i":
                    break;
                default:
                    throw new ConversionException(Reason.UNSUPPORTED_OPTION, arg);
            }
        }
        if (url == null) {
            throw new ConversionException(Reason.MISSING_URL, null);
        }
        // Data pieces are joined with "&": "-d a=1 -d b=2" gives the body "a=1&b=2".
        String body = data.isEmpty() ? null : String.join("&", data);
        if (get && body != null) {
            url = url + (url.contains("?") ? "&" : "?") + body;
            body = null;
        }
        // An explicit -X wins, so "-X GET -d a=1" keeps a GET that carries a body.
        if (method == null) {
            method = body == null ? "GET" : "POST";
        }
        if (!method.equals("GET") && !method.equals("POST")) {
            throw new ConversionException(Reason.UNSUPPORTED_METHOD, method);
        }
        if (method.equals("GET") && headers.isEmpty() && body == null) {
            return url;
        }
        Map<String, Object> option = new LinkedHashMap<>();
        option.put("method", method);
        if (!headers.isEmpty()) {
            option.put("headers", headers);
        }
        if (body != null) {
            option.put("body", body);
        }
        return url + "," + new GsonBuilder().disableHtmlEscaping().create().toJson(option);
    }

    /** Converts, then checks that the rule reads back: an http(s) URL and, if any, a JSON option object. */
    public static String convertChecked(String command) throws ConversionException {
        String rule = convert(command);
        // The first ",{" marks where the option starts; a rule without one is only a URL.
        int comma = rule.indexOf(",{");
        String url = comma < 0 ? rule : rule.substring(0, comma);
        try {
            if (comma >= 0) {
                JsonObject option = JsonParser.parseString(rule.substring(comma + 1)).getAsJsonObject();
                option.get("method").getAsString();
            }
        } catch (RuntimeException e) {
            throw new ConversionException(Reason.INVALID_ANALYZE_URL, rule);
        }
        if (!url.matches("(?i)https?://\\S+")) {
            throw new ConversionException(Reason.INVALID_ANALYZE_URL, url);
        }
        return rule;
    }

    private static String value(List<String> args, int index) throws ConversionException {
        // An option that takes a value but comes last has none, so the option itself is reported,
        // as in INVALID_CURL: -H for "curl -H".
        if (index >= args.size()) {
            throw new ConversionException(Reason.INVALID_CURL, args.get(index - 1));
        }
        return args.get(index);
    }

    /** Splits like a shell: quotes group, backslashes escape, a backslash before a line break joins lines. */
    private static List<String> tokenize(String command) throws ConversionException {
        List<String> tokens = new ArrayList<>();
        StringBuilder token = new StringBuilder();
        boolean inToken = false;
        char quote = 0;
        for (int i = 0; i < command.length(); i++) {
            char c = command.charAt(i);
            // Single quotes are checked first, so inside them a backslash is plain text: 'a\b'
            // gives a\b.
            if (quote == '\'') {
                if (c == '\'') {
                    quote = 0;
                } else {
                    token.append(c);
                }
            } else if (c == '\\' && i + 1 < command.length()) {
                char next = command.charAt(++i);
                // The line break is dropped without starting a token. For CRLF only the CR is
                // consumed, and the LF then splits words as whitespace.
                if (next == '\n' || next == '\r') {
                    continue;
                }
                token.append(next);
                inToken = true;
            } else if (quote == '"') {
                if (c == '"') {
                    quote = 0;
                } else {
                    token.append(c);
                }
            } else if (c == '\'' || c == '"') {
                quote = c;
                // Marking the token at the opening quote makes an empty pair such as "" produce an
                // empty word.
                inToken = true;
            } else if (Character.isWhitespace(c)) {
                if (inToken) {
                    tokens.add(token.toString());
                    token.setLength(0);
                    inToken = false;
                }
            } else {
                token.append(c);
                inToken = true;
            }
        }
        if (quote != 0) {
            // An unclosed quote fails, with that quote character as the detail.
            throw new ConversionException(Reason.INVALID_CURL, String.valueOf(quote));
        }
        if (inToken) {
            tokens.add(token.toString());
        }
        return tokens;
    }
}
