/*
 * Builds threads for a pool: each thread from newThread(Runnable) is named with the pool name plus
 * a counter starting at 1, and is made non-daemon.
 */
package com.brivotia.game.module.mmpush.mmutil.mmthread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class MMNamedThreadFactory implements ThreadFactory {

    protected final AtomicInteger threadNumber = new AtomicInteger(1);
    protected final String namePrefix;
    protected final ThreadGroup group;

    /**
     * 创建一个新的工厂。必须提供名字。
     */
    public MMNamedThreadFactory(String poolName) {
        namePrefix = poolName ;
        group = Thread.currentThread().getThreadGroup();
    }

    /**
     * 给定一个Runnable, 返回一个带有name的线程
     */
    public Thread newThread(String name, Runnable command) {
        return new Thread(command, name);
    }

    /**
     * 给定一个Runnable, 返回一个带有给定名字的线程: 在初始化的名字后面将线程的编号也拼接进去。
     */
    public Thread newThread(Runnable command) {
        // getAndIncrement gives each call its own number, even across threads, so for a pool name
        // "push-" the names run push-1, push-2, and so on.
        Thread t = newThread(namePrefix + threadNumber.getAndIncrement(), command);
        // A new Thread inherits daemon status from the thread that creates it, so this clears it
        // and the JVM stays alive while these threads run.
        if (t.isDaemon())
            t.setDaemon(false);
        return t;
    }
}
