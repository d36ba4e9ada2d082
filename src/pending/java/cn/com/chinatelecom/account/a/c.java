/*
 * Gathers event JSON strings into a batch of at most ten and passes it to a_2.a with g_2.c(),
 * whose returned string is read as the response. a(Context, String) maps a status word to an
 * integer given to api.d.c.a, and a(Context, List) reads that value back through b(Context) to
 * decide whether to skip, filter or take all new events. Inside a Runnable handed to api.c.a_2.a,
 * c(Context, List, int) merges earlier entries read from b_2.a(context) with the new events. A
 * response code of 0 leads to an empty string being passed to b_2.a; any other outcome writes the
 * batch back through b(Context, Queue, int).
 */
package cn.com.chinatelecom.account.a;

import android.content.Context;
import android.text.TextUtils;

import cn.com.chinatelecom.account.api.Helper;
import cn.com.chinatelecom.account.api.d.g_2;

import java.net.URLEncoder;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONObject;

public class c extends cn.com.chinatelecom.account.api.c.a_2 {


    private static final String b = "";

    static void a(Context context) {
        c(context);
    }

    private static void a(Context context, int status) {
        try {
            cn.com.chinatelecom.account.api.d.c.a(context, b, status);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // "OFF" stores -2, "ERROR" stores -1, anything else stores 0
    public static void a(Context context, String status) {
        switch (status) {
            case "ERROR":
                a(context, -1);
                break;
            case "OFF":
                a(context, -2);
                break;
            default:
                a(context, 0);
                break;
        }
    }

    public static void a(Context context, final List<String> eventList) {
        int status = b(context);
        // Status -2, set by "OFF", stops here, so neither new events nor earlier entries are
        // processed.
        if (status == -2) return;
        b(context, eventList, status);
    }

    private static int b(Context context) {
        int status = 0;
        try {
            // The status stays 0 if this call throws, and status 0 means all new events are taken.
            status = cn.com.chinatelecom.account.api.d.c.b(context, b, 0);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return status;
    }

    private static String b(Context context, String json) {
        return a_2.a(context, g_2.c(), json);
    }

    private static String b(Context context, Queue<String> eventList) {
        JSONArray eventArray = new JSONArray();
        // This is serialized before any element is added, so body starts as an empty JSON array
        // and keeps that text if guulam or the encoding throws.
        String body = eventArray.toString();
        if (!eventList.isEmpty()) {
            for (String eventStr : eventList) {
                try {
                    eventArray.put(new JSONObject(eventStr));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // When no entry parsed, the empty result returned here counts as a failure in the
        // Runnable.
        if (eventArray.length() > 0) {
            String plain = eventArray.toString();
            if (!TextUtils.isEmpty(plain)) {
                try {
                    String sr = Helper.guulam(context, plain);
                    body = URLEncoder.encode(sr, "UTF-8");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return b(context, body);
        } else {
            return "";
        }
    }

    private static void b(final Context context, final List<String> eventList, final int notAgreed) {
        cn.com.chinatelecom.account.api.c.a_2.a(new Runnable() {
            @Override
            public void run() {
                try {
                    Queue<String> eventQueue = c(context, eventList, notAgreed);
                    if (!eventQueue.isEmpty()) {
                        String body = b(context, eventQueue);
                        JSONObject responseObj = null;
                        // The code stays -1 when the body is empty or has no integer code, so both
                        // cases take the write-back branch.
                        int errorCode = -1;
                        try {
                            if (!TextUtils.isEmpty(body)) {
                                responseObj = new JSONObject(body);
                                errorCode = responseObj.getInt("code");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (responseObj != null && 0 == errorCode) {
                            a(context);
                            eventQueue.clear();
                        } else {
                            b(context, eventQueue, notAgreed);
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private static void b(Context context, Queue<String> eventQueue, int notAgreed) {
        JSONArray eventArray = new JSONArray();
        if (eventQueue != null && !eventQueue.isEmpty()) {
            int position = 0;
            for (String e : eventQueue) {
                try {
                    JSONObject obj = new JSONObject(e);
                    // With status -1, events whose integer field is 0 are skipped. continue also
                    // skips the counter, so skipped events do not count toward the limit.
                    if (notAgreed == -1 && obj.getInt("") == 0) {
                        continue;
                    }
                    eventArray.put(obj);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                position++;
                // The counter reaches 11 on the eleventh kept or unparsable entry, so at most
                // eleven objects are written back.
                if (position > 10) break;
            }
        }
        String body = "";
        if (eventArray.length() > 0) {
            try {
                body = Helper.eneulret(eventArray.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Nothing reaches b_2.a when no object was kept or eneulret threw.
        if (!TextUtils.isEmpty(body)) {
            b_2.a(context, body);
        }
    }

    /**
     * Because this is static synchronized, one Runnable's read from b_2.a and its empty-string
     * write finish before another Runnable's read begins.
     */
    private static synchronized Queue<String> c(Context context, List<String> eventList, int notAgreed) {
        Queue<String> eventQueue = new ConcurrentLinkedQueue<>();
        String report_log_data = b_2.a(context);
        if (!TextUtils.isEmpty(report_log_data)) {
            // Decoding sits outside the try, so a failure here reaches the Runnable's Throwable
            // catch and the batch is dropped.
            String arrayData = new String(Helper.dneulret(cn.com.chinatelecom.account.api.a.c.a(report_log_data)));
            try {
                JSONArray array = new JSONArray(arrayData);
                int count = array.length();
                // i <= 10 admits indexes 0 through 10, so at most eleven earlier entries are
                // taken.
                for (int i = 0; i < count && i <= 10; i++) {
                    JSONObject eventObj = array.getJSONObject(i);
                    if (eventObj != null) {
                        eventQueue.add(eventObj.toString());
                    }
                }
                // This is reached only if every object read above parsed; an exception skips this
                // empty-string write.
                b_2.a(context, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Status -1 keeps new events with a nonzero integer field, status 0 keeps all of them, and
        // any other value adds none.
        if (notAgreed == -1) {
            for (String eventStr : eventList) {
                try {
                    JSONObject obj = new JSONObject(eventStr);
                    if (obj.getInt("") != 0) {
                        eventQueue.add(eventStr);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (notAgreed == 0) {
            eventQueue.addAll(eventList);
        }
        // Trims from the head, where earlier entries sit: 11 earlier plus 4 new give 15, so 5 are
        // polled, leaving 6 earlier entries and all 4 new ones.
        while (eventQueue.size() > 10) {
            eventQueue.poll();
        }

        return eventQueue;
    }

    private static void c(Context context) {
        b_2.a(context, "");
    }
}
