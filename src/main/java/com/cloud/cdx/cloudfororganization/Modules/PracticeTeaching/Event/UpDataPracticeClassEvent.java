/*
 * Data-free bus event; PracticeClassFragment reloads its class list from page 0 when it receives
 * one.
 */
package com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Event;

public class UpDataPracticeClassEvent {
    public UpDataPracticeClassEvent() {
    }
}
