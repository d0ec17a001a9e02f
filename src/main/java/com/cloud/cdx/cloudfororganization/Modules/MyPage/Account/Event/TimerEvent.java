/*
 * Declares an empty public class with no fields or methods of its own.
 */
package com.cloud.cdx.cloudfororganization.Modules.MyPage.Account.Event;

public class TimerEvent {
}
