/*
 * Turns any Throwable into an AppException whose code and display message are chosen by the
 * throwable's type, tested in a fixed instanceof chain. HTTP failures, service errors, parse
 * failures, connection failures and socket timeouts each have their own branch. Anything else,
 * null included, falls through to UNKNOWN_ERROR with an empty message. Every branch overwrites the
 * message that the AppException constructor copied from the cause, so the text set here is what
 * getDisplayMessage returns until someone calls setDisplayMessage again.
 */
package app.net.error;

import com.zensavik.common.ResourceIds;
import com.zensavik.common.util.ResourceUtils;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ErrorMapper {

  private static final int STATUS_300 = 300;
  private static final int STATUS_401 = 401;
  private static final int STATUS_403 = 403;
  private static final int STATUS_404 = 404;
  private static final int STATUS_408 = 408;
  private static final int STATUS_500 = 500;
  private static final int STATUS_502 = 502;
  private static final int STATUS_503 = 503;
  private static final int STATUS_504 = 504;

  /**
   * 将异常转换成基础异类
   *
   * @param throwable 异常
   * @return 基础异常 AppException
   */
  public static AppException toAppException(final Throwable throwable) {
    // Every HTTP status gets the same HTTP_ERROR code and only the text varies. An exact 300
    // selects the parse-error text, while any other status, for example 404 or 503, gets the
    // network-error text.
    if (throwable instanceof HttpException) {
      final HttpException exception  = (HttpException)throwable;
      final AppException  appError   = new AppException(throwable, ErrorCodes.HTTP_ERROR);
      final int           statusCode = exception.code();

      if (statusCode == STATUS_300) {
        appError.setDisplayMessage("解析错误");
      }
      else {
        appError.setDisplayMessage("网络错误");
      }
      return appError;
    }
    else if (throwable instanceof ServiceException) {
      final ServiceException serviceException = (ServiceException)throwable;

      // The service's own code and message pass through unchanged, and nothing keeps that code
      // apart from the ErrorCodes values.
      final AppException appError = new AppException(serviceException, serviceException.getErrCode());
      appError.setDisplayMessage(serviceException.getMessage());
      return appError;
    }
    else if ((throwable instanceof JsonParseException) || (throwable instanceof JSONException) || (throwable instanceof ParseException)) {
      final AppException appError = new AppException(throwable, ErrorCodes.PARSE_ERROR);
      appError.setDisplayMessage("解析错误");
      return appError;
    }
    else if ((throwable instanceof ConnectException) || (throwable instanceof UnknownHostException)) {
      final AppException appError = new AppException(throwable, ErrorCodes.NETWORK_ERROR);
      // This text comes from a resource lookup instead of a literal, so it depends on the
      // resources available at run time.
      appError.setDisplayMessage(ResourceUtils.getString2(ResourceIds.IdGroupOne.A6));
      return appError;
    }
    else if (throwable instanceof SocketTimeoutException) {
      final AppException appError = new AppException(throwable, ErrorCodes.NETWORK_ERROR);
      appError.setDisplayMessage("网络连接超时");
      return appError;
    }

    // Null also ends up here, because instanceof is false for null. The cause is then null and the
    // message is the empty string.
    final AppException appError = new AppException(throwable, ErrorCodes.UNKNOWN_ERROR);
    appError.setDisplayMessage("");
    return appError;
  }

  /**
   * Codes given to failures that don't come from a ServiceException. A ServiceException supplies
   * its own code, which may equal one of these.
   */
  public static class ErrorCodes {

    public static final int HTTP_ERROR    = 17;
    public static final int PARSE_ERROR   = 18;
    public static final int NETWORK_ERROR = 19;

    public static final int UNKNOWN_ERROR = 20;

  }

}
