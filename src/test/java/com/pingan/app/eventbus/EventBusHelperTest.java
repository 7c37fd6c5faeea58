/*
 * Checks the event-bus helper under Robolectric: repeated, null or unknown register and unregister
 * calls throw nothing, and a sticky post reaches a subscriber that registers afterwards.
 */
package com.pingan.app.eventbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventBusHelperTest {

    public static class Ping {
    }

    public static class StickyPing {
    }

    /**
     * Counts plain pings and keeps the last sticky event it saw.
     */
    public static class Subscriber {
        int pings;
        StickyPing sticky;

        @Subscribe
        public void onPing(Ping ping) {
            pings++;
        }

        @Subscribe(sticky = true)
        public void onSticky(StickyPing ping) {
            sticky = ping;
        }
    }

    @Test
    public void repeatsStrangersAndNullsAreHarmless() {
        Subscriber subscriber = new Subscriber();
        EventBusHelper.registerSafely(subscriber);
        // A second register must not double delivery; one post must still count once.
        EventBusHelper.registerSafely(subscriber);
        EventBusHelper.registerSafely(null);
        EventBusHelper.post(new Ping());
        EventBusHelper.unregisterSafely(subscriber);
        EventBusHelper.unregisterSafely(subscriber);
        EventBusHelper.unregisterSafely(new Subscriber());
        EventBusHelper.unregisterSafely(null);
        // Sent after unregistering, so the final count of 1 is the first post alone.
        EventBusHelper.post(new Ping());
        assertEquals(1, subscriber.pings);
    }

    @Test
    public void stickyPostReachesALaterSubscriber() {
        StickyPing ping = new StickyPing();
        EventBusHelper.postSticky(ping);
        Subscriber subscriber = new Subscriber();
        // Registration alone delivers the sticky event, with no new post.
        EventBusHelper.registerSafely(subscriber);
        EventBusHelper.unregisterSafely(subscriber);
        assertSame(ping, subscriber.sticky);
    }
}
