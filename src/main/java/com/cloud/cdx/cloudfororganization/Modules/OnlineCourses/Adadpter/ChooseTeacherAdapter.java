/*
 * Lists teachers for a course and lets each row add or remove that teacher from the course's
 * selection. The selection is a list of teacher id strings, seeded from the course's current
 * teachers. Each row's button shows "移除" when its id is in that list and "添加" otherwise, and the
 * click handler reads that label back to choose the action. A click edits the local selection
 * first, then sends the whole selection through NetManager.editCourse, restoring the earlier
 * selection if that call fails. setList swaps in a new teacher list and a search key.
 */
package com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Adadpter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.RecyclerViewHolder;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.CourseInformationOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.TeacherListOBean;
import com.cloud.cdx.cloudfororganization.ItemChooseTeacherBinding;
import com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Model.SensitizeBaseBean;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.StringUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ChooseTeacherAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    private static final String TAG = "ChooseTeacherAdapter";
    List<TeacherListOBean.TeacherListBean> list;
    /**
     * Ids of the selected teachers as strings, compared against each row's id turned into a
     * string. This list's order is the order sent to the server.
     */
    private List<String> chooseTeacher = new ArrayList<>();
    /**
     * Course id passed to every editCourse call.
     */
    private String id;
    private Context context;
    /**
     * Search key; when it is non-empty, the matching parts of each name are highlighted.
     */
    String key;
    List<CourseInformationOBean.CourseBean.TeacherListBean> teacherList;

    public ChooseTeacherAdapter(List<TeacherListOBean.TeacherListBean> list, String id, Context context, List<CourseInformationOBean.CourseBean.TeacherListBean> teacherList) {
        this.list = list;
        this.id = id;
        this.context = context;
        this.teacherList = teacherList;
        // Copies each current course teacher's id so those rows start as selected; teachers with
        // ids 3 and 7 give ["3", "7"].
        for (int i = 0; i < teacherList.size(); i++) {
            chooseTeacher.add(i, teacherList.get(i).getId() + "");
        }
    }

    public void setList(List<TeacherListOBean.TeacherListBean> list, String key) {
        this.list = list;
        this.key = key;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemChooseTeacherBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_choose_teacher, parent, false);
        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        final ItemChooseTeacherBinding binding = (ItemChooseTeacherBinding) holder.getBinding();
        if (!TextUtils.isEmpty(this.key)) {
            SpannableString spannableString = StringUtils.matcherSearchText(Color.parseColor("#1ebee3"), list.get(position).getName(), this.key);
            binding.name.setText(spannableString);
        } else {
            binding.name.setText(list.get(position).getName());
        }
        binding.summary.setText(list.get(position).getSummary().replace("\n", ""));
        binding.setBean(list.get(position));
        // Background, text and colour are set in every case because RecyclerView reuses row views,
        // and a reused row would otherwise keep the previous teacher's button. The "添加" look is
        // applied first and replaced only when the row's id is found in the selection.
        if (chooseTeacher.size() != 0) {
            binding.addTeacher.setBackground(context.getResources().getDrawable(R.drawable.next_step_back));
            binding.addTeacher.setText("添加");
            binding.addTeacher.setTextColor(context.getResources().getColor(R.color.white));
            for (int i = 0; i < chooseTeacher.size(); i++) {
                Log.e(TAG, chooseTeacher.get(i) + ":" + list.get(position).getId());
                //本地chooseTeacher为选中的时候的老师id
                if ((list.get(position).getId() + "").equals(chooseTeacher.get(i))) {
                    binding.addTeacher.setBackground(context.getResources().getDrawable(R.drawable.letter_back_agree));
                    binding.addTeacher.setText("移除");
                    binding.addTeacher.setTextColor(context.getResources().getColor(R.color.colorAccent));
                }
            }
        } else {
            binding.addTeacher.setBackground(context.getResources().getDrawable(R.drawable.next_step_back));
            binding.addTeacher.setText("添加");
            binding.addTeacher.setTextColor(context.getResources().getColor(R.color.white));
        }

        binding.addTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copy of the selection taken before any change, for rollback. Because it is a
                // separate list, the remove and clear calls below leave it untouched.
                final List<String> before = new ArrayList<>(chooseTeacher);
                //如果选中直接移除
                if ("移除".equals(binding.addTeacher.getText())) {
                    for (int i = 0; i < chooseTeacher.size(); i++) {
                        if ((list.get(position).getId() + "").equals(chooseTeacher.get(i))) {
                            chooseTeacher.remove(i);
                            binding.addTeacher.setBackground(context.getResources().getDrawable(R.drawable.next_step_back));
                            binding.addTeacher.setText("添加");
                            binding.addTeacher.setTextColor(context.getResources().getColor(R.color.white));
                        }
                    }
                } else if ("添加".equals(binding.addTeacher.getText())) {
                    //如果没有选中那么添加老师到选中集合里面去
                    //如果集合里面没有值得情况
                    if (chooseTeacher.size() == 0) {
                        chooseTeacher.add(0, list.get(position).getId() + "");
                        binding.addTeacher.setBackground(context.getResources().getDrawable(R.drawable.letter_back_agree));
                        binding.addTeacher.setText("移除");
                        binding.addTeacher.setTextColor(context.getResources().getColor(R.color.colorAccent));
                    } else {
                        //如果集合里面有值
                        List<String> choose = new ArrayList<>();
                        // Copies the current ids and appends the new one at the end: ["3", "7"]
                        // plus teacher 9 becomes ["3", "7", "9"]. The loop runs one step past the
                        // old size to reach that append.
                        for (int i = 0; i < chooseTeacher.size() + 1; i++) {
                            //如果是最后一个的话
                            if (i == chooseTeacher.size()) {
                                choose.add(chooseTeacher.size(), list.get(position).getId() + "");
                                binding.addTeacher.setBackground(context.getResources().getDrawable(R.drawable.letter_back_agree));
                                binding.addTeacher.setText("移除");
                                binding.addTeacher.setTextColor(context.getResources().getColor(R.color.colorAccent));
                            } else {
                                choose.add(i, chooseTeacher.get(i));
                                binding.addTeacher.setBackground(context.getResources().getDrawable(R.drawable.letter_back_agree));
                                binding.addTeacher.setText("移除");
                                binding.addTeacher.setTextColor(context.getResources().getColor(R.color.colorAccent));
                            }
                        }
                        // The old list is emptied before the new one replaces it. The rollback
                        // copy taken at the start of the click is unaffected.
                        chooseTeacher.clear();
                        chooseTeacher = choose;
                    }
                }
                // The server call is made after the local change; if it fails, the local change
                // is rolled back.
                NetManager.getInstance(context).editCourse(new BaseCallback<SensitizeBaseBean>() {
                    @Override
                    public void onSuccess(SensitizeBaseBean result) {
                        Log.e(TAG, result.isSuccess() + "");
                        if (!result.isSuccess()) {
                            // Restoring the copy and redrawing every row returns each button's
                            // label to the selection as it was before the click.
                            chooseTeacher = before;
                            ChooseTeacherAdapter.this.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        chooseTeacher = before;
                        ChooseTeacherAdapter.this.notifyDataSetChanged();
                    }

                    @Override
                    public void onFinished() {

                    }
                }, id, "teacher", new Gson().toJson(chooseTeacher));
            }
        });
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // The row count comes from the teacher list passed in, not from the selection.
        return list.size();
    }
}
