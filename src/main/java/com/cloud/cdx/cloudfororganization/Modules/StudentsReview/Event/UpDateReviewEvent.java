package com.cloud.cdx.cloudfororganization.Modules.StudentsReview.Event;

/**
 * 入学审核
 */
public class UpDateReviewEvent {
}
