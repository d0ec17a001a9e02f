package com.cloud.cdx.cloudfororganization.Common.LessonsxDetailsActivity;

/**
 * VideoActivity declares a field of this type and uses none of its members.
 */
public class VideoAdapter {
}
