/*
 * Base for the student screen tests: a tall screen qualifier lets a full page of 20 rows fit, and
 * addStudents seeds pending students through the backend.
 */
package com.cloud.cdx.cloudfororganization.Modules.StudentManager;

import com.cloud.cdx.cloudfororganization.AppTestBase;
import com.cloud.cdx.cloudfororganization.Common.CommonData;

import org.robolectric.annotation.Config;

/** Finds and taps what the screens, their popups and dialogs show, as a finger would (on a screen tall enough for a page of 20 rows). */
@Config(qualifiers = "h2400dp")
public abstract class StudentsTestBase extends AppTestBase {

    /** Adds n students through the backend's emp/add, as another admin would (status 待确认). */
    protected void addStudents(int n) throws java.io.IOException {
        // An n of zero adds no students.
        for (int i = 0; i < n; i++) {
            // The index is zero-padded to four digits, so i of 7 gives the suffix 0007 and every
            // number is distinct.
            post("org/emp/add", "access_token", CommonData.TOKEN, "name", "新学员" + i, "mobilephone", String.format("1370000%04d", i));
        }
    }
}
