/*
 * Wraps the process-wide default EventBus with null-tolerant register and unregister helpers that
 * first check whether the subscriber is already registered, plus plain and sticky posting.
 */
package com.pingan.app.eventbus;

import org.greenrobot.eventbus.EventBus;

public class EventBusHelper {

    /**
     * Every helper uses EventBus.getDefault(), so a subscriber registered here receives events
     * posted by any other code that posts to the default bus.
     */
    private static final EventBus eventBus = EventBus.getDefault();

    /**
     * 注册到EventBus(倘未注册总线)
     *
     * @param subscriber 总线订阅者
     */
    public static void registerSafely(Object subscriber) {
        if (subscriber == null)
            return;
        // The isRegistered check matters because EventBus throws when the same subscriber
        // registers twice.
        if (!eventBus.isRegistered(subscriber)) {
            eventBus.register(subscriber);
        }
    }

    /**
     * 从EventBus反注册(倘已注册总线)
     *
     * @param subscriber 总线订阅者
     */
    public static void unregisterSafely(Object subscriber) {
        if (subscriber == null)
            return;
        if (eventBus.isRegistered(subscriber)) {
            eventBus.unregister(subscriber);
        }
    }

    /**
     * 发布总线消息
     *
     * @param message 消息体
     */
    public static void post(Object message) {
        eventBus.post(message);
    }

    /**
     * 发布粘性事件
     *
     * @param message 消息体
     */
    public static void postSticky(Object message) {
        eventBus.postSticky(message);
    }
}
