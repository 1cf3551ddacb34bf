package sms;

/**
 * Picks the verification code out of a received message.
 */
public interface CodeExtractor {
    String extract(String phone, String smsContent);
}
