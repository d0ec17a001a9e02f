/*
 * Empty event type that carries no data.
 */
package com.cloud.cdx.cloudfororganization.Modules.StudentManager.Event;

public class UpDataEvent {
}
