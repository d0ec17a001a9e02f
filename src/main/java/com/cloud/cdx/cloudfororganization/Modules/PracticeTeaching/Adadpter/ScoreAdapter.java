/*
 * Shows a score sheet: one adapter_score row for each ScoreListBean step, followed by one extra
 * summary row. setScoreList supplies the steps and the total score string together and redraws the
 * list. getItemCount adds one so the summary row exists even when the step list is empty.
 */
package com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Adadpter;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.RecyclerViewHolder;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.PracticeStudentManagerOBean;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.ScoreAdapterBinding;

import java.util.ArrayList;
import java.util.List;

public class ScoreAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    List<PracticeStudentManagerOBean.EmpListBean.ScoreListBean> scoreList = new ArrayList<>();
    /**
     * Total score text shown only on the summary row; it stays null until setScoreList is first
     * called.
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
        ScoreAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_score, parent, false);
        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        ScoreAdapterBinding binding = (ScoreAdapterBinding) holder.getBinding();
        // The index one past the last step is the summary row, e.g. with 3 steps rows 0 to 2 are
        // steps and row 3 is the summary; that row shows the fixed label, an empty name and the
        // bold total, and hides view.
        if (position==scoreList.size())
        {
            binding.num.setText("总成绩");
            binding.name.setText("");
            binding.num.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.score.setText(score);
            binding.score.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.view.setVisibility(View.GONE);
        }
        else {
            // Step rows show view again, since a holder reused from the summary row has it hidden.
            binding.view.setVisibility(View.VISIBLE);
            // zero-pad single-digit step numbers
            if (position+1<10){
                binding.num.setText("0"+(position+1));
            }
            else {
                // From position 9 on the number already has two digits, e.g. position 9 shows 10,
                // while position 8 shows 09.
                binding.num.setText(String.valueOf(position+1));
            }
            binding.name.setText(scoreList.get(position).getStepName());
            binding.score.setText(scoreList.get(position).getScore());
        }

    }

    @Override
    public int getItemCount() {
        return scoreList.size()+1;
    }


}
