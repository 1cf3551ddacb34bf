/*
 * Returns the first run of six digits in the SMS body when the sender contains the configured
 * keyword; returns null otherwise, or when no such run exists.
 */
package sms;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class KeywordCodeExtractor implements CodeExtractor{

    private String keyword;

    public KeywordCodeExtractor(String keyword){
        this.keyword = keyword;
    }

    @Override
    public String extract(String phone, String smsContent) {
        // An empty keyword matches every sender.
        if(phone.contains(keyword)) {
            Pattern pattern = Pattern.compile("(\\d{6})");
            Matcher matcher = pattern.matcher(smsContent);
            if (matcher.find()) {
                return matcher.group(0);
            }
        }
        return null;
    }
}
