/*
 * Unchecked exception for configuration errors. The message given to the constructor becomes the
 * exception's message, and the public constants are fixed texts that callers can pass in.
 */
package db.exception;

public class ConfigurationException extends RuntimeException {
    public static final String DB_NAME_MISSING_MESSAGE = "dbname is empty or not defined in litepal.xml file, or your litepal.xml file is missing.";
    /**
     * Starts with a space so it reads correctly when appended after the rejected value.
     */
    public static final String INVALID_CASES_MESSAGE = " is an invalid value for <cases></cases>";
    public static final String VERSION_EARLIER_MESSAGE = "the version in litepal.xml is earlier than the current version";
    public static final String VERSION_TOO_LOW_MESSAGE = "the version of database can not be less than 1";
    private static final long serialVersionUID = 1;

    public ConfigurationException(String message) {
        super(message);
    }
}
