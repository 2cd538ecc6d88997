package unnamed;

/**
 * Joins the parts of a spelled-out number. Every part already carries its leading space, so
 * nothing is added between them.
 */
public class TextJoiner {

    /** The words, then the scale name, then the rest. */
    public static String join(StringBuilder words, String scale, String rest) {
        return words.append(scale).append(rest).toString();
    }

    /** The words, the scale name and the conjunction, then the rest. */
    public static String joinWithConjunction(StringBuilder words, String scale, String conjunction, String rest) {
        return words.append(scale).append(conjunction).append(rest).toString();
    }
}
