/*
 * Names seven JSON files by relative path, all under file/json/common/ and none with a leading
 * slash. Each is a compile-time constant, so its text is copied into every class that uses it.
 */
package app.config;

public class JsonResourcePaths {
    public static final String searchDicFile = "file/json/common/searchDic.json";
    public static final String dataRegionFile = "file/json/common/dataRegion.json";
    public static final String composeAptitudeNameFile = "file/json/common/composeAptitudeName.json";
    public static final String aptitudeNameFile = "file/json/common/aptitudeName.json";
    public static final String aptitudeCodeFile = "file/json/common/aptitudeCode.json";
    public static final String personCertResetAppFile = "file/json/common/personCertResetApp.json";
    public static final String creditEvaluateFile = "file/json/common/creditEvaluate.json";
}
