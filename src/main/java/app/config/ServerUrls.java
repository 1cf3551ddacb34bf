package app.config;

/**
 * Each base ends in "/", so relative endpoint paths append directly.
 */
public class ServerUrls {
    public static final String inspectionApiBaseUrl = "https://api.example/";
    public static final String fileBaseUrl = "https://files.example/";
    public static final String fileDownloadBaseUrl = "https://files.example/";

    /**
     * System property naming a server on this machine, e.g. http://127.0.0.1:8080. When it is
     * unset, every URL stays as the code wrote it.
     */
    public static final String SERVER_PROPERTY = "app.server";
    private static final String[] HOSTS = {"api", "service", "assets", "files"};

    /**
     * With the property set, https://api.example/x becomes http://127.0.0.1:8080/api/x, and
     * likewise for service, assets and files: the path prefix keeps the hosts apart. Other URLs
     * are returned unchanged.
     */
    public static String resolve(String baseUrl) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty() || baseUrl == null) {
            return baseUrl;
        }
        for (String host : HOSTS) {
            String prefix = "https://" + host + ".example/";
            if (baseUrl.startsWith(prefix)) {
                return server.replaceAll("/+$", "") + "/" + host + "/" + baseUrl.substring(prefix.length());
            }
        }
        return baseUrl;
    }
}
