/*
 * Wraps text content in PushMessage objects stamped with context.getPackageName() and passes the
 * list, with the context, to b_2.c, returning its boolean. A message is either plain, holding the
 * package name and content, or built from a ProgressListener. A ProgressListener supplies the
 * message type, message id, task id, statistics extra and data extra, with null in the sixth
 * constructor slot. The four methods differ in how many messages they build and where those fields
 * come from.
 */
package push.helper;

import message.ProgressListener;
import message.PushMessage;

import android.content.Context;

import com.heytap.mcssdk.utils.b_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 消息推送工具类
 */
public class PushMessageSender {

    public static boolean sendMessage(Context context, String msgContent) {
        List<PushMessage> list = new ArrayList<>();
        String packageName = context.getPackageName();
        PushMessage pushMessage = new PushMessage(packageName, msgContent);
        list.add(pushMessage);
        return b_2.c(context, list);
    }

    public static boolean sendMessageWithOptions(Context context, String msgContent, ProgressListener options) {
        List<PushMessage> list = new ArrayList<>();
        String packageName = context.getPackageName();
        PushMessage pushMessage;
        // A null options falls back to the plain two-argument message, the same one sendMessage
        // builds.
        if(options==null){
            pushMessage = new PushMessage(packageName,msgContent);
        }else{
            pushMessage = new PushMessage(options.getMessageType(),packageName,options.getMessageId(),options.getTaskId(), msgContent,null,options.getStatisticsExtra(),options.getDataExtra());
        }
        list.add(pushMessage);
        return b_2.c(context, list);
    }

    public static boolean sendMessages(Context context, List<String> messages) {
        List<PushMessage> list = new ArrayList<>();
        String packageName = context.getPackageName();
        // A null or empty list skips the loop, but b_2.c is still called with an empty list.
        if (messages != null && messages.size() != 0) {
            for (String message : messages) {
                PushMessage pushMessage = new PushMessage(packageName, message);
                list.add(pushMessage);
            }
        }
        return b_2.c(context, list);
    }

    /**
     * Each key is the content, and its list yields one message per ProgressListener. So {"a": [o1,
     * o2], "b": null} produces three messages. An empty list yields no message, and a null element
     * in a list throws NullPointerException. Message order follows the map's keySet order.
     */
    public static boolean sendMessageMap(Context context, Map<String, List<ProgressListener>> messages) {
        // This is the only path that returns false without calling b_2.c.
        if (messages == null) {
            return false;
        }
        String packageName = context.getPackageName();
        List<PushMessage> list = new ArrayList<>();
        PushMessage pushMessage;
        for (String content : messages.keySet()) {
            List<ProgressListener> optionsList = messages.get(content);
            if (optionsList != null) {
                for (ProgressListener options : optionsList) {
                    pushMessage = new PushMessage(options.getMessageType(), packageName, options.getMessageId(),options.getTaskId(),content,null,options.getStatisticsExtra(),options.getDataExtra());
                    list.add(pushMessage);
                }
            } else {
                pushMessage = new PushMessage(packageName, content);
                list.add(pushMessage);
            }
        }
        return b_2.c(context, list);
    }

}
