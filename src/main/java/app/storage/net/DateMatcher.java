package app.storage.net;

import com.volcengine.tos.internal.util.StringUtils;

/**
 * Stateless holder for a single static check.
 */
public class DateMatcher {
  /**
   * compare a long timestamp, converted by the SDK helper, with a date string
   *
   * @param timestamp millisecond timestamp
   * @param rfc822Date date string to compare with
   * @return boolean equal or not
   */
  public static boolean isDateMatch(long timestamp, String rfc822Date) {
    // The whole comparison rests on SDK internal helpers, so null or unparseable input behaves as
    // they do.
    return StringUtils.equals(com.volcengine.tos.internal.util.DateConverter.dateToRFC1123String(new java.util.Date(timestamp)), rfc822Date);
  }
}
