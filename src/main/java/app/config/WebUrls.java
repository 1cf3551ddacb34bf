package app.config;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Query strings for the H5 pages that the app opens: entries with a null value are left out, and
 * values are URL-encoded as UTF-8.
 */
public class WebUrls {

    /** "?k=v&k2=v2", or "" when no entry has a value. */
    public static String toQueryString(Map<String, ?> params) {
        return join("?", params);
    }

    /** The query to append to path: after "?", or after "&" where path has a query already. */
    public static String appendPlatformQuery(String path, Map<String, ?> params) {
        return join(path != null && path.contains("?") ? "&" : "?", params);
    }

    private static String join(String first, Map<String, ?> params) {
        StringBuilder query = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                if (entry.getValue() == null) {
                    continue;
                }
                query.append(query.length() == 0 ? first : "&").append(entry.getKey()).append('=');
                try {
                    query.append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    query.append(entry.getValue());
                }
            }
        }
        return query.toString();
    }
}
