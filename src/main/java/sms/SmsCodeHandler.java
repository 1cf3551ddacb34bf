/*
 * Turns handler messages with what 1001 and a {sender, body} String array into a code through a
 * CodeExtractor, then passes that code, possibly null, to a CodeListener.
 */
package sms;

import android.os.Handler;
import android.os.Message;

public class SmsCodeHandler extends Handler{

    private CodeListener listener;

    private CodeExtractor extractor;

    public SmsCodeHandler(CodeListener listener){
        this.listener = listener;
    }

    public void setExtractor(CodeExtractor extractor){
        this.extractor = extractor;
    }

    public SmsCodeHandler(CodeListener listener,CodeExtractor extractor){
       this(listener);
       this.extractor = extractor;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // An obj that is not a String[] makes the cast throw ClassCastException; payloads of the
        // wrong length are dropped.
        if(msg.what == 1001){
            // obj holds {sender, message body}
            String[] senderAndBody = (String[])msg.obj;
            if(senderAndBody!=null && senderAndBody.length == 2 && listener != null){
                 // Defaults once to IdentityCodeExtractor, which returns the whole body.
                 if(extractor == null){
                     extractor = new IdentityCodeExtractor();
                 }
                 listener.onCodeExtracted(extractor.extract(senderAndBody[0],senderAndBody[1]));
            }
        }
    }
}
