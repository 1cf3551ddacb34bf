package messages;

/**
 * 常见的提示语句
 */
public final class MessageConstants {

    /**
     * 截图超过了最大高度！！
     */
    @nullness.NeverNull
    public static final String screenshotLimitMessage = "截图超过了最大高度！！"  ;
}
