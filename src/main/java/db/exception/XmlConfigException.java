/*
 * Unchecked exception for failures in finding, reading or parsing the XML configuration file. The
 * message constants cover the missing file, bad format, input/output errors and a general parse
 * failure.
 */
package db.exception;

public class XmlConfigException extends RuntimeException {
    public static final String CONFIG_FILE_MISSING_MESSAGE = "litepal.xml file is missing. Please ensure it under assets folder.";
    public static final String CONFIG_PARSE_ERROR_MESSAGE = "can not parse the litepal.xml, check if it's in correct format";
    public static final String IO_ERROR_MESSAGE = "IO exception happened";
    public static final String PARSE_FAILED_MESSAGE = "parse configuration is failed";
    private static final long serialVersionUID = 1;

    public XmlConfigException(String message) {
        super(message);
    }
}
