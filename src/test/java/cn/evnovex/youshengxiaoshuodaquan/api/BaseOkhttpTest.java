/*
 * Checks that getAdConfig routes both an HTTP 500 reply and a refused connection to onFailure, and
 * that the params reach the query string.
 */
package cn.evnovex.youshengxiaoshuodaquan.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.Test;

public class BaseOkhttpTest {
    private final BlockingQueue<String> outcomes = new ArrayBlockingQueue<>(1);
    /**
     * Callbacks run on OkHttp threads, so each outcome goes into the queue for the test thread to
     * take.
     */
    private final BaseOkhttp.RequestCallback callback = new BaseOkhttp.RequestCallback() {
        @Override
        public void onSuccess(String result) {
            outcomes.add("success " + result);
        }

        @Override
        public void onFailure(String message, Exception e) {
            outcomes.add("failure");
        }
    };

    private String request(String url) throws InterruptedException {
        System.setProperty("ad.config.url", url);
        BaseOkhttp.getInstance().getAdConfig(Collections.singletonMap("name", "n"), callback);
        // poll returns null after 10 seconds without a callback, so a lost callback fails the
        // assertion instead of hanging the test.
        return outcomes.poll(10, TimeUnit.SECONDS);
    }

    @Test
    public void httpErrorAndRefusedConnectionReachOnFailure() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{}"));
        String url = server.url("/").toString();
        assertEquals("failure", request(url));
        assertTrue(server.takeRequest().getPath().contains("name=n"));
        server.shutdown();
        // After shutdown the same URL refuses connections, which reaches onFailure through the
        // IOException path.
        assertEquals("failure", request(url));
    }
}
