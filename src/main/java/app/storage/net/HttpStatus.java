/*
 * Integer HTTP status codes grouped by class, as interface constants that are implicitly public
 * static final and usable as switch case labels.
 */
package app.storage.net;

/**
 * HTTP status code definitions
 */
public interface HttpStatus {
  /**
   * 2xx
   */
  int OK = 200;
  int ACCEPTED = 202;
  int NON_AUTHORITATIVE = 203;
  int NO_CONTENT = 204;
  /**
   * 206 answers a ranged request; RANGE_NOT_SATISFIABLE (416) is the reply when the range cannot
   * be served.
   */
  int PARTIAL_CONTENT = 206;

  /**
   * 3xx
   */
  int MULTIPLE_CHOICES = 300;
  int MOVED_PERMANENTLY = 301;
  int FOUND = 302;
  int SEE_OTHER = 303;
  /**
   * 304 carries no body, so a caller reading content must check for it first.
   */
  int NOT_MODIFIED = 304;
  int USE_PROXY = 305;
  int TEMPORARY_REDIRECT = 307;

  /**
   * 4xx
   */
  int BAD_REQUEST = 400;
  int UNAUTHORIZED = 401;
  int PAYMENT_REQUIRED = 402;
  // 403, FORBIDDEN
  int FORBIDDEN = 403;
  // 404, NOT_FOUND
  int NOT_FOUND = 404;
  int METHOD_NOT_ALLOWED = 405;
  int NOT_ACCEPTABLE = 406;
  int PROXY_AUTH_REQUIRED = 407;
  int REQUEST_TIMEOUT = 408;
  int CONFLICT = 409;
  int GONE = 410;
  int LENGTH_REQUIRED = 411;
  int PRECONDITION_FAILED = 412;
  int REQUEST_ENTITY_TOO_LARGE = 413;
  int URI_TOO_LONG = 414;
  int UNSUPPORTED_MEDIA_TYPE = 415;
  int RANGE_NOT_SATISFIABLE = 416;
  int EXPECTATION_FAILED = 417;

  int PAGE_EXPIRED = 419;

  int ENHANCE_YOUR_CALM = 420;
  int UNPROCESSABLE_ENTITY = 422;
  int LOCKED = 423;
  int FAILED_DEPENDENCY = 424;

  int TOO_MANY_REQUESTS = 429;

  /**
   * 5xx
   */
  int INTERNAL_SERVER_ERROR = 500;
  int NOT_IMPLEMENTED = 501;
  int BAD_GATEWAY = 502;
  int SERVICE_UNAVAILABLE = 503;
  int GATEWAY_TIMEOUT = 504;
  int HTTP_VERSION_NOT_SUPPORTED = 505;
  int INSUFFICIENT_STORAGE = 507;
}
