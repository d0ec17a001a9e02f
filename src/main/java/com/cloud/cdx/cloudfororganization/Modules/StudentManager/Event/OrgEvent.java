package com.cloud.cdx.cloudfororganization.Modules.StudentManager.Event;

/**
 * The organisation picked in the org-tree pickers: its path name ("A/B/C") and id.
 */
public class OrgEvent {
    private String content;
    /**
     * content is display text only; id is the value that identifies the organisation.
     */
    private int id;

    public OrgEvent(String content, int id) {
        this.content = content;
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }
}
