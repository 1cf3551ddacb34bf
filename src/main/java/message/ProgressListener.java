package message;

/**
 * The options of a message sent to the push service.
 */
public interface ProgressListener {
    int getMessageType();

    String getMessageId();

    String getTaskId();

    String getStatisticsExtra();

    String getDataExtra();
}
