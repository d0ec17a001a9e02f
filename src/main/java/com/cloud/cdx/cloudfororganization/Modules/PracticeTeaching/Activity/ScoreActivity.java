/*
 * Lists one student's practice training scores, with a title built from the "name" extra. initView
 * picks the data source from the "data" bundle: a positive simulationOrgId marks a sub-class,
 * whose employee list is fetched by POST and the student's scores taken from the entry at
 * position. Otherwise the scores arrive as a JSON string in the "list" extra. A list with scores
 * goes to ZiScoreAdapter or ScoreAdapter together with the "score" extra, otherwise to
 * EmptyRecyclerAdapter. initTitle reads bundle, which initView assigns, so initView has to run
 * before it.
 */
package com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import com.cloud.cdx.cloudfororganization.Common.CommonData;
import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.EmptyRecyclerAdapter;
import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetConfig;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.PracticeStudentManagerOBean;
import com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Adadpter.ScoreAdapter;
import com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Adadpter.ZiScoreAdapter;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.ScoreActivityBinding;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ScoreActivity extends BaseActivity implements BaseCallback<PracticeStudentManagerOBean> {

    ScoreActivityBinding binding;
    private static final String TAG = "ScoreActivity";
    /**
     * Each parse replaces this list rather than filling it, so the adapters get whichever list was
     * parsed last.
     */
    List<PracticeStudentManagerOBean.EmpListBean.ScoreListBean> scoreList = new ArrayList<>();
    ScoreAdapter adapter;
    EmptyRecyclerAdapter emptyRecyclerAdapter;
    ZiScoreAdapter ziScoreAdapter;
    Bundle bundle;
    /**
     * Index into the fetched class's employee list that selects this student; it must be in range
     * for that list, or get(position) throws.
     */
    int position;

    @Override
    public void initTitle() {
        TitleController titleController = new TitleController(this);
        // A missing "name" extra gives a title of "null" followed by the suffix.
        String title = bundle.getString("name");
        titleController.setTitleName(title + "的实训成绩");
        binding.setTitleControl(titleController);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_score);
        emptyRecyclerAdapter = new EmptyRecyclerAdapter();
        adapter = new ScoreAdapter();
        ziScoreAdapter = new ZiScoreAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recycler.setLayoutManager(linearLayoutManager);

        bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            // getInt returns 0 when the key is absent, which routes the flow to the "list" branch.
            int studentId = bundle.getInt("simulationOrgId");
            String classId = bundle.getString("classId");

            position = bundle.getInt("position");
            Log.e(TAG, "simulationOrgId:" + studentId + "classId:" + classId);

            // For example, simulationOrgId 12 with classId "7" posts to HTTPINTENT +
            // "/org/simulation/class/7/empList/private", with CommonData.TOKEN as access_token.
            if (studentId > 0) {
                //子班级

                OkHttpUtils.post().url(NetConfig.HTTPINTENT + "/org/simulation/class/" + classId + "/empList/private").addParams("access_token", CommonData.TOKEN).build().execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }

                            @Override
                            public void onResponse(String response, int id) {
                                Log.e(TAG, response);

                                Gson gson = new Gson();
                                // Parses the whole class response but keeps only the entry at
                                // position; a response without empList, or with fewer entries than
                                // position + 1, throws here.
                                scoreList = gson.fromJson(response, PracticeStudentManagerOBean.class).getEmpList().get(position).getScoreList();
                                if (scoreList != null && scoreList.size() != 0) {
                                    binding.recycler.setAdapter(ziScoreAdapter);
                                    // The student's overall "score" string travels with the list;
                                    // the adapter decides how it is shown.
                                    ziScoreAdapter.setScoreList(scoreList, bundle.getString("score"));

                                } else {
                                    binding.recycler.setAdapter(emptyRecyclerAdapter);
                                }

                            }
                        });
            }else {
                String scoreListStr = bundle.getString("list");

                // The TypeToken keeps the element type, so Gson builds ScoreListBean objects
                // instead of generic maps.
                scoreList = new Gson().fromJson(scoreListStr, new TypeToken<List<PracticeStudentManagerOBean.EmpListBean.ScoreListBean>>() {

                }.getType());
                // Only a parsed, empty list shows EmptyRecyclerAdapter; a null result, for example
                // from a missing "list" extra, is handed to ScoreAdapter as it is.
                if (scoreList != null && scoreList.isEmpty()) {
                    binding.recycler.setAdapter(emptyRecyclerAdapter);
                } else {
                    binding.recycler.setAdapter(adapter);
                    adapter.setScoreList(scoreList, bundle.getString("score"));
                }

            }

        }


    }

    @Override
    public void setListener() {

    }

    @Override
    public void onSuccess(PracticeStudentManagerOBean studentInforOBean) {
        // Same selection and adapter choice as the sub-class branch in initView, but from an
        // already parsed bean; it relies on bundle and position, which initView sets.
        scoreList = studentInforOBean.getEmpList().get(position).getScoreList();

        if (scoreList != null && scoreList.size() != 0) {
            binding.recycler.setAdapter(ziScoreAdapter);
            ziScoreAdapter.setScoreList(scoreList, bundle.getString("score"));

        } else {
            binding.recycler.setAdapter(emptyRecyclerAdapter);
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onFinished() {

    }
}
