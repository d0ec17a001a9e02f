/*
 * Checks the add-students screen, reached by the "+" on the student list of class 2, which starts
 * with no students. open() launches the student list, taps "+", follows the started screen and
 * waits for the four candidates; the student list stays in manager so reloads there can be
 * checked. inClassTwo() reads class 2's members from the backend store. candidate() reaches a
 * row's data-binding object for its add button and tick box. The tests cover adding one student,
 * batch mode with select-all and unticking, filtering by group through a popup list, and searching
 * by account or name.
 */
package com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.RecyclerViewHolder;
import com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Activity.PracticeManagerActivity;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.SelectEmpAdapterBinding;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** 添加学员, opened by the "+" of a class's students: one by one, in a batch, by group and by search. */
public class SelectEmpTest extends PracticeScreens {
    private Activity manager;

    /** 数控实训2班 (id 2) has no students yet, so every active student of the org is a candidate. */
    private Activity open() throws Exception {
        signIn("admin", "admin123");
        Bundle data = new Bundle();
        data.putBoolean("isScore", false);
        data.putString("id", "2");
        data.putInt("simulationOrgId", 0);
        manager = launch(PracticeManagerActivity.class, data);
        manager.findViewById(R.id.search).performClick();
        Activity select = follow(manager);
        // Four is every active student of the org, since none are in class 2 yet.
        waitFor("the candidates", () -> list(select).getAdapter().getItemCount() == 4);
        return select;
    }

    private List<Integer> inClassTwo() {
        List<Integer> emps = new ArrayList<>();
        for (JsonElement e : backend.store().getAsJsonArray("simEmps")) {
            // Entries for other classes are skipped; the ids keep the store's order.
            if (e.getAsJsonObject().get("classId").getAsInt() == 2) {
                emps.add(e.getAsJsonObject().get("empId").getAsInt());
            }
        }
        return emps;
    }

    private SelectEmpAdapterBinding candidate(Activity select, int position) {
        // Called only for its layout, so the view holder for the position exists before it is
        // looked up.
        row(list(select), position);
        // The holder is the app's RecyclerViewHolder, whose binding is the generated
        // SelectEmpAdapterBinding for a candidate row.
        return (SelectEmpAdapterBinding) ((RecyclerViewHolder) list(select).findViewHolderForAdapterPosition(position)).getBinding();
    }

    @Test
    public void addPutsTheStudentInTheClass() throws Exception {
        Activity select = open();
        assertTrue(texts(list(select)).contains("13900000004 (赵敏)\n信息工程系\n添加"));
        // Row 3 is 赵敏, empId 4, whose row ends in the "添加" button.
        candidate(select, 3).addBtn.performClick();

        waitFor("the add", () -> inClassTwo().size() == 1);
        assertEquals(4, (int) inClassTwo().get(0));
        waitFor("the toast", () -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        // An added student is no longer a candidate, so the list reloads from 4 to 3.
        waitFor("the candidates to reload", () -> list(select).getAdapter().getItemCount() == 3);
        assertFalse(texts(list(select)).contains("赵敏"));
        // The student list behind this screen reloads as well and must show the new student.
        waitFor("the class's students to reload", () -> texts(list(manager)).contains("13900000004 (赵敏)"));
    }

    @Test
    public void batchAddsOnlyTheTickedStudents() throws Exception {
        Activity select = open();
        // R.id.choose switches to batch mode: the bottom add bar shows and each row's own add
        // button is hidden.
        select.findViewById(R.id.choose).performClick();
        assertEquals(View.VISIBLE, select.findViewById(R.id.add_layout).getVisibility());
        assertEquals(View.GONE, candidate(select, 0).addBtn.getVisibility());

        select.findViewById(R.id.left_layout).performClick();
        assertTrue(select.findViewById(R.id.left_image_chose).isSelected());
        // In batch mode a row tap toggles that row's tick, and unticking any row also clears
        // select-all.
        row(list(select), 0).performClick();
        assertFalse(select.findViewById(R.id.left_image_chose).isSelected());
        assertFalse(candidate(select, 0).imageChose.isSelected());

        select.findViewById(R.id.add_btn).performClick();
        waitFor("the batch add", () -> inClassTwo().size() == 3);
        // Three of the four are added; empId 1, the unticked one, is left out.
        assertFalse(inClassTwo().contains(1));
        assertEquals(View.VISIBLE, select.findViewById(R.id.state_layout).getVisibility());
        // After a batch add the screen leaves batch mode: the filter bar is back and the add bar
        // is hidden.
        assertEquals(View.GONE, select.findViewById(R.id.add_layout).getVisibility());
    }

    @Test
    public void groupFilterListsThatGroupOnly() throws Exception {
        Activity select = open();
        select.findViewById(R.id.state_layout1).performClick();
        ListView groups = shownPopup().getContentView().findViewById(R.id.listview);
        waitFor("the groups", () -> groups.getAdapter().getCount() > 2);
        // Position 2 of the group list is 技能竞赛集训队; the list is read through its adapter because it
        // is not laid out.
        assertEquals("技能竞赛集训队", ((TextView) groups.getAdapter().getView(2, null, groups)).getText().toString());
        // The click listener is fired with a null view; the position argument, 2, decides the
        // group.
        groups.performItemClick(null, 2, 2);

        assertEquals("技能竞赛集训队", ((TextView) select.findViewById(R.id.status_text)).getText().toString());
        waitFor("the group's students", () -> list(select).getAdapter().getItemCount() == 2);
        assertEquals("13900000002 (李佳怡)\n机电一体化专业\n添加\n13900000003 (王浩)\n机电一体化专业\n添加\n", texts(list(select)));

        select.findViewById(R.id.state_layout1).performClick();
        // Position 0 clears the filter: the label goes back to "学员组" and all four candidates
        // return.
        groups.performItemClick(null, 0, 0);
        assertEquals("学员组", ((TextView) select.findViewById(R.id.status_text)).getText().toString());
        waitFor("everyone again", () -> list(select).getAdapter().getItemCount() == 4);
    }

    @Test
    public void searchFindsByAccountOrName() throws Exception {
        Activity select = open();
        select.findViewById(R.id.search).performClick();
        PopupWindow search = shownPopup();
        ((EditText) search.getContentView().findViewById(R.id.edit)).setText("王浩");
        search.getContentView().findViewById(R.id.search_image).performClick();
        // The wait requires both exactly one row and the name, so the placeholder row of an empty
        // result cannot pass.
        waitFor("the match", () -> list(select).getAdapter().getItemCount() == 1 && texts(list(select)).contains("王浩"));

        select.findViewById(R.id.search).performClick();
        ((EditText) shownPopup().getContentView().findViewById(R.id.edit)).setText("13900000004");
        shownPopup().getContentView().findViewById(R.id.search_image).performClick();
        waitFor("the match", () -> texts(list(select)).contains("赵敏"));
        assertEquals(1, list(select).getAdapter().getItemCount());
    }
}
