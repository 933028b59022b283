// Stands in for kotlinx.serialization.json's lexer and JsonTreeReader: reads strict JSON text into an Option tree.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

final class JsonTreeReader {
    private static final Pattern NUMBER = Pattern.compile("-?(0|[1-9][0-9]*)(\\.[0-9]+)?([eE][+-]?[0-9]+)?");
    private final String text;
    private int position;

    JsonTreeReader(String text) {
        this.text = text;
    }

    Option read() {
        Option value = value();
        skipWhitespace();
        if (position != text.length()) {
            throw fail("Expected end of input");
        }
        return value;
    }

    private Option value() {
        skipWhitespace();
        char c = next();
        if (c == '{') {
            Map<String, Option> fields = new LinkedHashMap<>();
            if (!consume('}')) {
                do {
                    skipWhitespace();
                    expect('"');
                    String key = string();
                    expect(':');
                    fields.put(key, value());
                } while (consume(','));
                expect('}');
            }
            return new OptionMap(fields);
        }
        if (c == '[') {
            List<Option> items = new ArrayList<>();
            if (!consume(']')) {
                do {
                    items.add(value());
                } while (consume(','));
                expect(']');
            }
            return new OptionGroup(items);
        }
        if (c == '"') {
            return new JsonLiteral(string(), true);
        }
        int start = --position;
        while (position < text.length() && ",:]} \t\r\n".indexOf(text.charAt(position)) < 0) {
            position++;
        }
        String word = text.substring(start, position);
        if (word.equals("null")) {
            return JsonNull.INSTANCE;
        }
        if (word.equals("true") || word.equals("false") || NUMBER.matcher(word).matches()) {
            return new JsonLiteral(word, false);
        }
        position = start;
        throw fail("Unexpected token '" + word + "'");
    }

    /** The rest of a string whose opening quote has been read. */
    private String string() {
        StringBuilder builder = new StringBuilder();
        for (char c = next(); c != '"'; c = next()) {
            if (c < 0x20) {
                throw fail("Control character in a string");
            }
            if (c == '\\') {
                c = next();
                switch (c) {
                    case '"': case '\\': case '/': break;
                    case 'b': c = '\b'; break;
                    case 'f': c = '\f'; break;
                    case 'n': c = '\n'; break;
                    case 'r': c = '\r'; break;
                    case 't': c = '\t'; break;
                    case 'u':
                        if (position + 4 > text.length()) {
                            throw fail("Unexpected end of input");
                        }
                        // A non-hex escape makes parseInt throw NumberFormatException here,
                        // without the offset that the library's decoding error carries.
                        c = (char) Integer.parseInt(text.substring(position, position + 4), 16);
                        position += 4;
                        break;
                    default: throw fail("Invalid escape '\\" + c + "'");
                }
            }
            builder.append(c);
        }
        return builder.toString();
    }

    private void skipWhitespace() {
        while (position < text.length() && " \t\r\n".indexOf(text.charAt(position)) >= 0) {
            position++;
        }
    }

    private char next() {
        if (position >= text.length()) {
            throw fail("Unexpected end of input");
        }
        return text.charAt(position++);
    }

    private boolean consume(char c) {
        skipWhitespace();
        if (position < text.length() && text.charAt(position) == c) {
            position++;
            return true;
        }
        return false;
    }

    private void expect(char c) {
        if (!consume(c)) {
            throw fail("Expected '" + c + "'");
        }
    }

    private IllegalArgumentException fail(String message) {
        return new IllegalArgumentException("Unexpected JSON token at offset " + position + ": " + message);
    }
}
