/*
 * An empty class with no fields or methods, so an instance carries nothing beyond its type.
 */
package com.cloud.cdx.cloudfororganization.Modules.StudentGroup.Event;

public class UpDateGroupDetailEvent {
}
