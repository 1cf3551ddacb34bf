package text;

/**
 * Utility used to normalize punctuation.
 */
public class PunctuationNormalizer {

    /**
     * Replace common full-width punctuation with half-width equivalents.
     */
    public static String normalize(String input) {
        // Each full-width mark maps to an ASCII mark that no later call replaces, so the order of
        // the chain does not matter. Both curly quotes become the same straight quote. A null
        // input throws NullPointerException.
        return input
                .replace('，', ',')
                .replace('。', '.')
                .replace('【', '[')
                .replace('】', ']')
                .replace('？', '?')
                .replace('！', '!')
                .replace('（', '(')
                .replace('）', ')')
                .replace('“', '"')
                .replace('”', '"');
    }
}
