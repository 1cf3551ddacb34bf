/*
 * HTTP method names as String constants for building requests.
 */
package app.storage.net;

public interface HttpMethod {
  String GET = "GET";
  String HEAD = "HEAD";
  String POST = "POST";
  String PUT = "PUT";
  String DELETE = "DELETE";
}
