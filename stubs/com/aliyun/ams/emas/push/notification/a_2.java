// Stand-in for Alibaba Cloud Push (com.aliyun.ams.emas.push; obfuscated name kept, as the app
// uses it): a notification message, which the app only keeps in lists.
package com.aliyun.ams.emas.push.notification;

public class a_2 {
}
