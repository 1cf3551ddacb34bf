/*
 * Checked exception carrying an int error code next to its message, and ErrorMapper copies both
 * into an AppException.
 */
package app.net.error;

public class ServiceException extends Exception {

  private final int errCode;

  public ServiceException(final int errCode, final String message) {
    super(message);
    this.errCode = errCode;
  }

  public int getErrCode() {
    return errCode;
  }

}
