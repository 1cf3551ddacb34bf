/*
 * Unchecked exception for database failures that carries the constructor's text as its message.
 * Each public message constant ends in a space, so it reads as a prefix for a class name, table
 * name or statement appended after it.
 */
package db.exception;

public class DatabaseException extends RuntimeException {
    public static final String CLASS_NOT_FOUND_MESSAGE = "can not find a class named ";
    public static final String SQL_ERROR_MESSAGE = "An exception that indicates there was an error with SQL parsing or execution. ";
    public static final String SQL_SYNTAX_ERROR_MESSAGE = "SQL syntax error happens while executing ";
    public static final String TABLE_MISSING_NAMED = "Table doesn't exist with the name of ";
    public static final String TABLE_MISSING_WHILE_EXECUTING = "Table doesn't exist when executing ";
    private static final long serialVersionUID = 1;

    public DatabaseException(String message) {
        super(message);
    }
}
