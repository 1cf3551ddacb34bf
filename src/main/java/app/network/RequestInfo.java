/*
 * Carries a request's identifiers, status code and header map for reading after construction. The
 * four-argument constructor fills every field. The deprecated two-argument constructor and the
 * deprecated chaining setters touch only requestId and header.
 */
package app.network;

import java.util.Map;

public class RequestInfo {
    private String requestId;
    private String secondaryId;
    private int statusCode;
    private Map<String, String> header;

    /**
     * Leaves secondaryId null and statusCode 0; neither has a setter, so only the four-argument
     * constructor can give them values.
     */
    @Deprecated
    public RequestInfo(String requestId, Map<String, String> header) {
        this.requestId = requestId;
        // Stores the caller's map itself, so later changes to that map show through getHeader and
        // toString.
        this.header = header;
    }

    public Map<String, String> getHeader() {
        return header;
    }

    public String getSecondaryId() {
        return secondaryId;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Returns this so calls can be chained, as setRequestId also does.
     */
    @Deprecated
    public RequestInfo setHeader(Map<String, String> header) {
        this.header = header;
        return this;
    }

    @Deprecated
    public RequestInfo setRequestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    @Override
    public String toString() {
        // Prints secondaryId under the label id2 rather than its field name.
        return "RequestInfo{" +
                "requestId='" + requestId + '\'' +
                ", id2='" + secondaryId + '\'' +
                ", statusCode=" + statusCode +
                ", header=" + header +
                '}';
    }

    public RequestInfo(String requestId, String secondaryId, int statusCode, Map<String, String> header) {
        this.requestId = requestId;
        this.secondaryId = secondaryId;
        this.statusCode = statusCode;
        this.header = header;
    }
}
