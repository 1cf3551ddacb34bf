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
    private static final String[] HOSTS = {"api", "service", "assets", "files", "files.buildinfo"};
    /** The object storage endpoint of AbstractTosUploader. */
    private static final String STORAGE_ENDPOINT = "https://tos-cn-beijing.volces.com";

    /**
     * With the property set, https://api.example/x becomes http://127.0.0.1:8080/api/x, and
     * likewise for service, assets, files and files.buildinfo: the path prefix keeps the hosts apart. Other URLs
     * are returned unchanged. The storage endpoint becomes the server's root (http://127.0.0.1:8080):
     * the storage client takes no path in an endpoint and puts /bucket/key there itself.
     */
    public static String resolve(String baseUrl) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty() || baseUrl == null) {
            return baseUrl;
        }
        if (baseUrl.equals(STORAGE_ENDPOINT)) {
            return server.replaceAll("/+$", "");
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
