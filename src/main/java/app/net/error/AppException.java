/*
 * Exception that wraps a cause with an int code and a changeable display message, which starts as
 * the cause's message whenever a cause is given.
 */
package app.net.error;

public class AppException extends Exception {

  private final int    code;
  private       String displayMessage;

  public AppException(final Throwable throwable, final int code) {
    super(throwable);
    this.code = code;
    if (throwable != null) {
      displayMessage = throwable.getMessage();
    }
  }

  public int getCode() {
    return code;
  }

  public String getDisplayMessage() {
    return displayMessage;
  }

  public void setDisplayMessage(String displayMessage) {
    this.displayMessage = displayMessage;
  }

}
