/*
 * Empty marker class with no fields or methods; its type alone carries meaning.
 */
package com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Event;

public class UpDateManagerEvent {
}
