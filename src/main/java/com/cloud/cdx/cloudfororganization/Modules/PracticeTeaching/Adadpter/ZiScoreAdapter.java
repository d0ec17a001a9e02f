/*
 * Shows one row per lesson score in a RecyclerView, followed by a trailing summary row.
 * setScoreList replaces the list and the total-score string, then refreshes the view. getItemCount
 * reports one more than the list size, so onBindViewHolder receives an extra position equal to
 * that size and fills it with the total instead of a list entry. Rows are recycled, so each branch
 * of onBindViewHolder resets the typeface and visibility that the other branch changes.
 */
package com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Adadpter;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.RecyclerViewHolder;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.PracticeStudentManagerOBean;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.TimeUtils;
import com.cloud.cdx.cloudfororganization.ZiScoreAdapterBinding;

import java.util.ArrayList;
import java.util.List;

public class ZiScoreAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    /**
     * Starts empty, so getItemCount returns 1 (only the summary row) until setScoreList is called.
     */
    List<PracticeStudentManagerOBean.EmpListBean.ScoreListBean> scoreList = new ArrayList<>();
    private static final String TAG = "ZiScoreAdapter";
    /**
     * The total shown in the summary row; it stays null until setScoreList supplies it.
     */
    String score;

    public void setScoreList(List<PracticeStudentManagerOBean.EmpListBean.ScoreListBean> scoreList, String score) {
        this.scoreList = scoreList;
        this.score=score;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ZiScoreAdapterBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()), R.layout.zi_adapter_score, parent, false);
        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        ZiScoreAdapterBinding binding = (ZiScoreAdapterBinding) holder.getBinding();
        // The position one past the last score is the summary row. With three scores, positions 0
        // to 2 are lessons and position 3 is the total.
        if (position==scoreList.size()){
            binding.num.setText("总成绩");
            binding.num.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.score.setText(score);
            binding.score.setVisibility(View.INVISIBLE);
            binding.time.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.time.setText(score);
            binding.view.setVisibility(View.GONE);

        }else {
            // Undo the hidden divider, the hidden score and the bold labels that a recycled
            // summary row may still carry.
            binding.view.setVisibility(View.VISIBLE);
            binding.score.setVisibility(View.VISIBLE);
            binding.num.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.time.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // Lesson numbers are shown 1-based, so position 0 is labelled as lesson 1.
            binding.num.setText("第"+(position+1)+"节课");
            binding.score.setText(scoreList.get(position).getScore());
            Log.e(TAG, scoreList.get(position).getSignInTime()+"");
            // A sign-in time of 0 is shown as a dash instead of being formatted as a time.
            if (scoreList.get(position).getSignInTime()==0) {
                binding.time.setText("——");
            } else {
                binding.time.setText(TimeUtils.getFormatTimeYYSS(scoreList.get(position).getSignInTime()));
            }

        }
    }

    @Override
    public int getItemCount() {
        // The extra one is the summary row that follows the last score.
        return scoreList.size()+1;
    }
}
