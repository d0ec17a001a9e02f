/*
 * Carries no data; each instance posted on the event bus makes WorkFragment read the organisation
 * name into its title again.
 */
package com.cloud.cdx.cloudfororganization.Modules.HomePage.Event;

public class UpDateWorkEvent {
}
