package app.config;

/**
 * Each base ends in "/", so relative endpoint paths append directly.
 */
public class ServerUrls {
    public static final String inspectionApiBaseUrl = "https://api.example/";
    public static final String fileBaseUrl = "https://files.example/";
    public static final String fileDownloadBaseUrl = "https://files.example/";
}
