/*
 * Stand-in for the bound watch, a device: it takes what the app hands it and keeps it.
 */
package xfkj.fitpro.watch;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Watch {

    /** Each SMS pushed so far: {sender, text}. */
    public static final List<String[]> receivedSms = new CopyOnWriteArrayList<>();

    public static void pushSms(String sender, String text) {
        receivedSms.add(new String[]{sender, text});
    }
}
