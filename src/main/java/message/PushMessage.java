/*
 * Holds one push message, with the package and content fixed at construction and the other values
 * optional. With the two-argument constructor, messageType stays 0 and the other strings stay
 * null.
 */
package message;

/**
 * A message for the push service: the app's package and the content, with optional options.
 */
public class PushMessage {
    private int messageType;
    private final String appPackage;
    private String messageId;
    private String taskId;
    private final String content;
    private String description;
    private String statisticsExtra;
    private String dataExtra;

    public PushMessage(String appPackage, String content) {
        this.appPackage = appPackage;
        this.content = content;
    }

    public PushMessage(int messageType, String appPackage, String messageId, String taskId, String content,
                       String description, String statisticsExtra, String dataExtra) {
        // The final fields can be assigned in only one constructor path, so the long form
        // delegates to the short one and then sets the optional values.
        this(appPackage, content);
        this.messageType = messageType;
        this.messageId = messageId;
        this.taskId = taskId;
        this.description = description;
        this.statisticsExtra = statisticsExtra;
        this.dataExtra = dataExtra;
    }
}
