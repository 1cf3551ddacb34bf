/*
 * Implements CodeExtractor by returning the whole SMS body unchanged and ignoring the sender.
 */
package sms;

public class IdentityCodeExtractor implements CodeExtractor{
    @Override
    public String extract(String phone, String smsContent) {
        return smsContent;
    }
}
