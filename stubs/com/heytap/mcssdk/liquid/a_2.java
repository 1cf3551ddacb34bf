// Stand-in for HeyTap push (com.heytap.mcssdk; obfuscated names kept, as the app calls them):
// the listener type the push client takes.
package com.heytap.mcssdk.liquid;

public interface a_2 {
}
