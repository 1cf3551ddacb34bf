package api;

/**
 * A saved screenshot: the file it was written to.
 */
public class Screenshot {

    private final String filePath;

    public Screenshot(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }
}
