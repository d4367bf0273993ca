// Stand-in for Kawa's gnu.kawa.functions.Format: Common Lisp style format strings, of which this
// app uses ~A (the next argument's display form) and ~~ (a tilde).
package gnu.kawa.functions;

public class Format {
    /** args[0] is the format string and the rest its arguments; the int names no destination. */
    public static String formatToString(int destination, Object... args) {
        String format = args[0].toString();
        StringBuilder out = new StringBuilder();
        int next = 1;
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i);
            if (c == '~' && i + 1 < format.length()) {
                char directive = format.charAt(++i);
                // Any other directive gives just its letter here, unlike Kawa, which formats it.
                if (directive == 'A' || directive == 'a') {
                    out.append(next < args.length ? args[next++] : "");
                    continue;
                }
                c = directive;
            }
            out.append(c);
        }
        return out.toString();
    }
}
