/*
 * Provides one process-wide Otto event bus, created lazily by getInstance with a double-checked
 * lock on the class. Its thread enforcer allows posting from any thread, and the private
 * constructors stop other instances.
 */
package com.cloud.cdx.cloudfororganization.Framework.Event;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

public class YKBus extends Bus {
    private static YKBus bus = null;

    private YKBus(ThreadEnforcer threadEnforcer) {
        super(threadEnforcer);
    }

    private YKBus(ThreadEnforcer threadEnforcer, String identifier) {
        super(threadEnforcer, identifier);
    }

    private YKBus() {
        super();
    }

    public static YKBus getInstance() {

        if (bus == null) {
            synchronized (YKBus.class) {
                if (bus == null) {
                    bus = new YKBus(ThreadEnforcer.ANY, "YKJJ");
                }
            }
        }
        return bus;
    }
}
