/*
 * Lists a live course's courseware entries in a RecyclerView, showing an icon and file name for
 * each. Taps are reported by position to the listener registered through setFolderListener.
 * Entries of type "ppt" get a fixed icon; for any other type, the file URL itself is loaded as the
 * image.
 */
package com.cloud.cdx.cloudfororganization.Modules.LiveCourse.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.RecyclerViewHolder;
import com.cloud.cdx.cloudfororganization.ItemFolderBinding;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.bean.LiveDetailBean;
import com.cloud.cdx.cloudfororganization.R;

import java.util.List;

public class FolderAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    private static final String TAG = "FolderAdapter";
    private List<LiveDetailBean.CoursewareListBean> listBeans;
    private Context context;
    /**
     * Null until setFolderListener is called. onClick invokes it with no null check, so it must be
     * set before any row can be tapped.
     */
    private FolderAdapter.chooseFolder chooseFolder;

    public void setFolderListener(FolderAdapter.chooseFolder chooseFolder){
        this.chooseFolder = chooseFolder;
    }

    /**
     * Receives the adapter position of the tapped row, which indexes listBeans.
     */
    public interface chooseFolder{
        void choose(int position);
    }
    private LayoutInflater inflater;
    public FolderAdapter(List<LiveDetailBean.CoursewareListBean> listBeans, Context context) {
        this.listBeans = listBeans;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFolderBinding itemFolderBinding= DataBindingUtil.inflate(inflater,R.layout.item_folder,parent,false);

        return new RecyclerViewHolder(itemFolderBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, final int position) {
        ItemFolderBinding itemFolderBinding= (ItemFolderBinding) holder.getBinding();

        // String equals is case-sensitive, so only the exact lowercase "ppt" gets the fixed icon.
        // A value such as "PPT" falls to the else branch and its URL is loaded.
        if ("ppt".equals(listBeans.get(position).getType())){
            itemFolderBinding.folderType.setImageDrawable(
                    context.getResources().getDrawable(R.mipmap.icon_ppt));
        }else {
            Glide.with(context).load(listBeans.get(position).getFileUrl()).into(itemFolderBinding.folderType);
        }
        itemFolderBinding.folderName.setText(listBeans.get(position).getFileName());
        // A new listener is attached on each bind, replacing the one from the holder's previous
        // row, and it captures this bind's position.
        itemFolderBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e(TAG, "" + position);
                chooseFolder.choose(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list on each call; the list is held by reference, not copied.
        return listBeans.size();
    }

}
